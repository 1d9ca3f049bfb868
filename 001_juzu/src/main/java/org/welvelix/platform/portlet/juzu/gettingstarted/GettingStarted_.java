/*
 * Maps the three GettingStarted controller methods to Juzu handlers and offers a static dispatch
 * factory for each. Two are resource handlers and index is the view handler. DESCRIPTOR lists all
 * three for the controller class.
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

public class GettingStarted_ {

  private static final Class<GettingStarted> TYPE = GettingStarted.class;

  /**
   * No parameters, so the lookup targets a no-argument delete() and the dispatch carries no
   * values.
   */
  private static final ControllerHandler<juzu.request.Phase.Resource> deleteHandler = new ControllerHandler<juzu.request.Phase.Resource>("GettingStarted.delete", juzu.request.Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "delete"), Arrays.<ControlParameter>asList());

  public static juzu.request.Phase.Resource.Dispatch delete() {
    return Request.createResourceDispatch(deleteHandler);
  }

  /**
   * The String.class passed to safeGetMethod must match the controller's getGsList(String). The
   * one value is carried under the name reload.
   */
  private static final ControllerHandler<juzu.request.Phase.Resource> getGsListHandler = new ControllerHandler<juzu.request.Phase.Resource>("GettingStarted.getGsList", juzu.request.Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getGsList", String.class), Arrays.<ControlParameter>asList(new PhaseParameter("reload", String.class, String.class, Cardinality.SINGLE, null)));

  public static juzu.request.Phase.Resource.Dispatch getGsList(java.lang.String reload) {
    return Request.createResourceDispatch(getGsListHandler, reload);
  }

  /**
   * The only VIEW-phase handler here, so its dispatch comes from createViewDispatch.
   */
  private static final ControllerHandler<juzu.request.Phase.View> indexHandler = new ControllerHandler<juzu.request.Phase.View>("GettingStarted.index", juzu.request.Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index"), Arrays.<ControlParameter>asList());

  public static juzu.request.Phase.View.Dispatch index() {
    return Request.createViewDispatch(indexHandler);
  }

  /**
   * Its initializer reads every handler field, so it must stay last. A handler left out of this
   * list is not part of the descriptor.
   */
  public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(TYPE, Arrays.<ControllerHandler<?>>asList(deleteHandler, getGsListHandler, indexHandler));
}
