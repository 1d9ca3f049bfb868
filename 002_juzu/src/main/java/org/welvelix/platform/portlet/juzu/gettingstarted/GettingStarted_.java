/*
 * Registers the getting-started controller's three methods with Juzu as static handlers and offers
 * a typed factory for each that builds a dispatch. A resource handler takes one `reload` parameter
 * and another takes none, while `index` is handled in the view phase.
 */
package org.welvelix.platform.portlet.juzu.gettingstarted;

import java.util.Arrays;

import juzu.impl.common.Cardinality;
import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.ControlParameter;
import juzu.impl.request.ControllerHandler;
import juzu.impl.request.PhaseParameter;
import juzu.impl.request.Request;
import juzu.request.Phase;

public class GettingStarted_
{
   private static final Class<GettingStarted> TYPE = GettingStarted.class;
   /**
    * `reload` is one single-valued `String` parameter, matching `getGsList(String)`.
    */
   private static final ControllerHandler<Phase.Resource> getGsListHandler = new ControllerHandler<juzu.request.Phase.Resource>("GettingStarted.getGsList", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getGsList", String.class), Arrays.<ControlParameter> asList(new PhaseParameter("reload", String.class, String.class, Cardinality.SINGLE, null)));
   public static Phase.Resource.Dispatch getGsList(final String reload)
   {
      return Request.createResourceDispatch(getGsListHandler, reload);
   }
   private static final ControllerHandler<Phase.Resource> deleteHandler = new ControllerHandler<juzu.request.Phase.Resource>("GettingStarted.delete", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "delete"), Arrays.<ControlParameter> asList());
   public static Phase.Resource.Dispatch delete()
   {
      return Request.createResourceDispatch(deleteHandler);
   }
   /**
    * The only view-phase handler here, dispatched through the view builder.
    */
   private static final ControllerHandler<Phase.View> indexHandler = new ControllerHandler<juzu.request.Phase.View>("GettingStarted.index", Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index"), Arrays.<ControlParameter> asList());
   public static Phase.View.Dispatch index()
   {
      return Request.createViewDispatch(indexHandler);
   }
   /**
    * Declared after the handlers so that static initialisation has already built them.
    */
   public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(TYPE, Arrays.<ControllerHandler<?>> asList(getGsListHandler, deleteHandler, indexHandler));
}
