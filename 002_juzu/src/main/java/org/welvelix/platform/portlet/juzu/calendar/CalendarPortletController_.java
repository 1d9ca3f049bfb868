/*
 * Describes each calendar controller method to the Juzu framework as a static handler and offers a
 * typed static factory that builds a dispatch for that method. Each handler pairs an id, a phase
 * (resource or view), the controller class, the reflected target method and its request
 * parameters. Each factory hands its handler and arguments to the `Request` dispatch builder for
 * the matching phase. All eight handlers are then gathered into `DESCRIPTOR`.
 */
package org.welvelix.platform.portlet.juzu.calendar;

import java.util.Arrays;

import juzu.impl.common.Cardinality;
import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.ControlParameter;
import juzu.impl.request.ControllerHandler;
import juzu.impl.request.PhaseParameter;
import juzu.impl.request.Request;
import juzu.request.Phase;

public class CalendarPortletController_
{
   /**
    * The controller class that every handler below is bound to, and on which each target method is
    * looked up by name and parameter types.
    */
   private static final Class<CalendarPortletController> TYPE = CalendarPortletController.class;
   /**
    * The parameter list must match the reflected signature in count and order: one `String`
    * parameter named `calendarId` with single cardinality, for `deleteCalendar(String)`.
    */
   private static final ControllerHandler<Phase.Resource> deleteCalendarHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.deleteCalendar", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "deleteCalendar", String.class), Arrays.<ControlParameter> asList(new PhaseParameter("calendarId", String.class, String.class, Cardinality.SINGLE, null)));
   public static Phase.Resource.Dispatch deleteCalendar(final String calendarId)
   {
      // The argument's position lines up with the handler's parameter list, so `calendarId` fills
      // the one `calendarId` parameter.
      return Request.createResourceDispatch(deleteCalendarHandler, calendarId);
   }
   /**
    * No parameters are declared, matching the no-argument `setting()` lookup, so the dispatch
    * carries no values.
    */
   private static final ControllerHandler<Phase.Resource> settingHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.setting", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "setting"), Arrays.<ControlParameter> asList());
   public static Phase.Resource.Dispatch setting()
   {
      return Request.createResourceDispatch(settingHandler);
   }
   private static final ControllerHandler<Phase.Resource> addCalendarHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.addCalendar", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "addCalendar", String.class), Arrays.<ControlParameter> asList(new PhaseParameter("calendarId", String.class, String.class, Cardinality.SINGLE, null)));
   public static Phase.Resource.Dispatch addCalendar(final String calendarId)
   {
      return Request.createResourceDispatch(addCalendarHandler, calendarId);
   }
   private static final ControllerHandler<Phase.Resource> calendarHomeHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.calendarHome", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "calendarHome"), Arrays.<ControlParameter> asList());
   public static Phase.Resource.Dispatch calendarHome()
   {
      return Request.createResourceDispatch(calendarHomeHandler);
   }
   /**
    * The only view-phase handler in this class, so its factory uses the view dispatch builder
    * rather than the resource one.
    */
   private static final ControllerHandler<Phase.View> indexHandler = new ControllerHandler<juzu.request.Phase.View>("CalendarPortletController.index", Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index"), Arrays.<ControlParameter> asList());
   public static Phase.View.Dispatch index()
   {
      return Request.createViewDispatch(indexHandler);
   }
   /**
    * The search text travels as a single `String` parameter named `key`.
    */
   private static final ControllerHandler<Phase.Resource> getSearchResultHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.getSearchResult", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getSearchResult", String.class), Arrays.<ControlParameter> asList(new PhaseParameter("key", String.class, String.class, Cardinality.SINGLE, null)));
   public static Phase.Resource.Dispatch getSearchResult(final String key)
   {
      return Request.createResourceDispatch(getSearchResultHandler, key);
   }
   /**
    * `nbClick` is declared and passed as a `String`; nothing here parses it as a number.
    */
   private static final ControllerHandler<Phase.Resource> decDateHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.decDate", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "decDate", String.class), Arrays.<ControlParameter> asList(new PhaseParameter("nbClick", String.class, String.class, Cardinality.SINGLE, null)));
   public static Phase.Resource.Dispatch decDate(final String nbClick)
   {
      return Request.createResourceDispatch(decDateHandler, nbClick);
   }
   private static final ControllerHandler<Phase.Resource> incDateHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.incDate", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "incDate", String.class), Arrays.<ControlParameter> asList(new PhaseParameter("nbClick", String.class, String.class, Cardinality.SINGLE, null)));
   public static Phase.Resource.Dispatch incDate(final String nbClick)
   {
      return Request.createResourceDispatch(incDateHandler, nbClick);
   }
   /**
    * Static fields initialise in textual order, so this must stay below every handler; placed
    * earlier, it would capture null handlers.
    */
   public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(TYPE, Arrays.<ControllerHandler<?>> asList(deleteCalendarHandler, settingHandler, addCalendarHandler, calendarHomeHandler, indexHandler, getSearchResultHandler, decDateHandler, incDateHandler));
}
