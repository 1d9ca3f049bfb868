/*
 * Registers the Juzu request handlers for the action methods of BrandingController and gives
 * static factories that build dispatches targeting them. Each handler pairs a reflective method
 * lookup with an ordered list of parameter descriptors. Contextual parameters are filled from the
 * request context, and phase parameters are filled from named request parameters. DESCRIPTOR
 * collects every handler so the framework can route to the controller.
 */
package org.welvelix.platform.portlet.juzu.branding;

import java.util.Arrays;

import juzu.impl.common.Cardinality;
import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.ContextualParameter;
import juzu.impl.request.ControlParameter;
import juzu.impl.request.ControllerHandler;
import juzu.impl.request.PhaseParameter;
import juzu.impl.request.Request;
import juzu.request.HttpContext;
import juzu.request.Phase;

import org.apache.commons.fileupload.FileItem;

public class BrandingController_ {

   private static final Class<BrandingController> TYPE = BrandingController.class;

   /**
    * The single contextual httpContext parameter matches index(HttpContext). The list order must
    * follow the method signature because arguments are bound by position.
    */
   private static final ControllerHandler<Phase.View> indexHandler = new ControllerHandler<Phase.View>("BrandingController.index", Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index", HttpContext.class), Arrays.<ControlParameter>asList(new ContextualParameter("httpContext", HttpContext.class)));
   
   public static Phase.View.Dispatch index() {
      return Request.createViewDispatch(indexHandler);
   }

   /**
    * httpContext and file come from the request context, while browser is a single-valued String
    * request parameter. The three entries follow the order of uploadFile(HttpContext, FileItem,
    * String).
    */
   private static final ControllerHandler<Phase.Resource> uploadFileHandler = new ControllerHandler<Phase.Resource>("BrandingController.uploadFile", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "uploadFile", HttpContext.class, FileItem.class, String.class), Arrays.<ControlParameter>asList(new ContextualParameter("httpContext", HttpContext.class),new ContextualParameter("file", FileItem.class),new PhaseParameter("browser", String.class, String.class, Cardinality.SINGLE, null)));
   
   public static Phase.Resource.Dispatch uploadFile(String browser) {
      return Request.createResourceDispatch(uploadFileHandler, browser);
   }

   private static final ControllerHandler<Phase.Resource> saveHandler = new ControllerHandler<Phase.Resource>("BrandingController.save", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "save", String.class, String.class, HttpContext.class), Arrays.<ControlParameter>asList(new PhaseParameter("style", String.class, String.class, Cardinality.SINGLE, null),new PhaseParameter("isChangeLogo", String.class, String.class, Cardinality.SINGLE, null),new ContextualParameter("httpContext", HttpContext.class)));
   
   /**
    * The values are passed in phase-parameter order, style first and then isChangeLogo, so the two
    * must not be swapped.
    */
   public static Phase.Resource.Dispatch save(String style, String isChangeLogo) {
      return Request.createResourceDispatch(saveHandler, new Object[] { style, isChangeLogo });
   }

   private static final ControllerHandler<Phase.Resource> getResourceHandler = new ControllerHandler<Phase.Resource>("BrandingController.getResource", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getResource", HttpContext.class), Arrays.<ControlParameter>asList(new ContextualParameter("httpContext", HttpContext.class)));
   
   public static Phase.Resource.Dispatch getResource() {
      return Request.createResourceDispatch(getResourceHandler);
   }

   /**
    * This field is declared after all four handlers because static fields initialize top to
    * bottom. If it were declared earlier, the list would capture null handlers.
    */
   public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(TYPE, Arrays.<ControllerHandler<?>>asList(indexHandler,uploadFileHandler,saveHandler,getResourceHandler));


}
