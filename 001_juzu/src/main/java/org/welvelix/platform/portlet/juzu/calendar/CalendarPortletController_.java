/*
 * Binds the methods of CalendarPortletController to Juzu request phases and builds typed
 * dispatches that target them. Each private static ControllerHandler pairs a handle id, a phase,
 * the controller method found by name and parameter types, and the request parameters that method
 * takes. The public static method of the same name wraps that handler and its arguments in a
 * dispatch through Request. DESCRIPTOR gathers all eight handlers for the controller class.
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

public class CalendarPortletController_ {

  /**
   * Every handler initializer below reads this field, so it must stay declared before them,
   * because Java rejects a forward reference to a static field by simple name in an initializer.
   */
  private static final Class<CalendarPortletController> TYPE = CalendarPortletController.class;

  /**
   * The method name and String.class must match the controller's incDate(String). The single
   * PhaseParameter carries one String value under the name nbClick, so the argument given to
   * incDate below travels under that name.
   */
  private static final ControllerHandler<juzu.request.Phase.Resource> incDateHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.incDate", juzu.request.Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "incDate", String.class), Arrays.<ControlParameter>asList(new PhaseParameter("nbClick", String.class, String.class, Cardinality.SINGLE, null)));

  public static juzu.request.Phase.Resource.Dispatch incDate(java.lang.String nbClick) {
    // Arguments follow the order of the handler's parameter list, so here the one value fills
    // nbClick.
    return Request.createResourceDispatch(incDateHandler, nbClick);
  }

  /**
   * An empty parameter list means the lookup targets a no-argument setting() and the dispatch
   * carries no values.
   */
  private static final ControllerHandler<juzu.request.Phase.Resource> settingHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.setting", juzu.request.Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "setting"), Arrays.<ControlParameter>asList());

  public static juzu.request.Phase.Resource.Dispatch setting() {
    return Request.createResourceDispatch(settingHandler);
  }

  /**
   * addCalendar and deleteCalendar both take a calendarId. The handler chosen, not the parameter
   * name, decides which controller method a dispatch reaches.
   */
  private static final ControllerHandler<juzu.request.Phase.Resource> addCalendarHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.addCalendar", juzu.request.Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "addCalendar", String.class), Arrays.<ControlParameter>asList(new PhaseParameter("calendarId", String.class, String.class, Cardinality.SINGLE, null)));

  public static juzu.request.Phase.Resource.Dispatch addCalendar(java.lang.String calendarId) {
    return Request.createResourceDispatch(addCalendarHandler, calendarId);
  }

  private static final ControllerHandler<juzu.request.Phase.Resource> deleteCalendarHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.deleteCalendar", juzu.request.Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "deleteCalendar", String.class), Arrays.<ControlParameter>asList(new PhaseParameter("calendarId", String.class, String.class, Cardinality.SINGLE, null)));

  public static juzu.request.Phase.Resource.Dispatch deleteCalendar(java.lang.String calendarId) {
    return Request.createResourceDispatch(deleteCalendarHandler, calendarId);
  }

  /**
   * Same shape as incDate: one single-valued String named nbClick, bound to decDate(String).
   */
  private static final ControllerHandler<juzu.request.Phase.Resource> decDateHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.decDate", juzu.request.Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "decDate", String.class), Arrays.<ControlParameter>asList(new PhaseParameter("nbClick", String.class, String.class, Cardinality.SINGLE, null)));

  public static juzu.request.Phase.Resource.Dispatch decDate(java.lang.String nbClick) {
    return Request.createResourceDispatch(decDateHandler, nbClick);
  }

  /**
   * The search term travels as the single String parameter key.
   */
  private static final ControllerHandler<juzu.request.Phase.Resource> getSearchResultHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.getSearchResult", juzu.request.Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getSearchResult", String.class), Arrays.<ControlParameter>asList(new PhaseParameter("key", String.class, String.class, Cardinality.SINGLE, null)));

  public static juzu.request.Phase.Resource.Dispatch getSearchResult(java.lang.String key) {
    return Request.createResourceDispatch(getSearchResultHandler, key);
  }

  /**
   * index is the only VIEW-phase handler in this class, so its dispatch is built with
   * createViewDispatch, while every other handler serves resource requests.
   */
  private static final ControllerHandler<juzu.request.Phase.View> indexHandler = new ControllerHandler<juzu.request.Phase.View>("CalendarPortletController.index", juzu.request.Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index"), Arrays.<ControlParameter>asList());

  public static juzu.request.Phase.View.Dispatch index() {
    return Request.createViewDispatch(indexHandler);
  }

  private static final ControllerHandler<juzu.request.Phase.Resource> calendarHomeHandler = new ControllerHandler<juzu.request.Phase.Resource>("CalendarPortletController.calendarHome", juzu.request.Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "calendarHome"), Arrays.<ControlParameter>asList());

  public static juzu.request.Phase.Resource.Dispatch calendarHome() {
    return Request.createResourceDispatch(calendarHomeHandler);
  }

  /**
   * Handlers left out of this list are not part of the descriptor. It must stay after all the
   * handler fields, because its initializer reads them.
   */
  public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(TYPE, Arrays.<ControllerHandler<?>>asList(incDateHandler, settingHandler, addCalendarHandler, deleteCalendarHandler, decDateHandler, getSearchResultHandler, indexHandler, calendarHomeHandler));
}
