/*
 * Maps WhoIsOnLineController's two methods to Juzu handlers: index for the view phase and
 * onlineFriends for resource requests. Each handler has a static dispatch factory, and DESCRIPTOR
 * lists both.
 */
package org.welvelix.platform.portlet.juzu.whoisonline;

import java.util.Arrays;

import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.ControlParameter;
import juzu.impl.request.ControllerHandler;
import juzu.impl.request.Request;

public class WhoIsOnLineController_ {

  private static final Class<WhoIsOnLineController> TYPE = WhoIsOnLineController.class;

  private static final ControllerHandler<juzu.request.Phase.View> indexHandler = new ControllerHandler<juzu.request.Phase.View>("WhoIsOnLineController.index", juzu.request.Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index"), Arrays.<ControlParameter>asList());

  public static juzu.request.Phase.View.Dispatch index() {
    return Request.createViewDispatch(indexHandler);
  }

  /**
   * An empty parameter list means the lookup targets a no-argument onlineFriends() and the
   * dispatch carries no values.
   */
  private static final ControllerHandler<juzu.request.Phase.Resource> onlineFriendsHandler = new ControllerHandler<juzu.request.Phase.Resource>("WhoIsOnLineController.onlineFriends", juzu.request.Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "onlineFriends"), Arrays.<ControlParameter>asList());

  public static juzu.request.Phase.Resource.Dispatch onlineFriends() {
    return Request.createResourceDispatch(onlineFriendsHandler);
  }

  /**
   * It must stay after both handler fields, because its initializer reads them.
   */
  public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(TYPE, Arrays.<ControllerHandler<?>>asList(indexHandler, onlineFriendsHandler));
}
