/*
 * Describes the four BrandingController actions to Juzu and provides static factories that build
 * dispatches to them. Each Method constant pairs a phase with the reflected controller method and
 * its parameter list. The framework fills contextual parameters from the request. Phase parameters
 * are the values that callers pass to the factories. Every factory needs a current request,
 * because it gets its dispatch from Request.getCurrent().
 */
package org.welvelix.platform.portlet.juzu.branding;

import java.util.Arrays;

import juzu.impl.common.Cardinality;
import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.ContextualParameter;
import juzu.impl.request.Method;
import juzu.impl.request.Parameter;
import juzu.impl.request.PhaseParameter;
import juzu.impl.request.Request;
import juzu.request.HttpContext;
import juzu.request.Phase;
import juzu.request.RenderContext;

import org.apache.commons.fileupload.FileItem;

public class BrandingController_ {
    /**
     * Resource action where only browser comes from the caller, and the list order follows the
     * Java signature looked up here.
     */
    private static final Method<Phase.Resource> uploadFileMethod = new Method<Phase.Resource>(
            "BrandingController.uploadFile", Phase.RESOURCE, BrandingController.class,
            Tools.safeGetMethod(BrandingController.class, "uploadFile", HttpContext.class, FileItem.class,
                    String.class), Arrays.<Parameter>asList(
                    new ContextualParameter("httpContext", HttpContext.class),
                    new ContextualParameter("file", FileItem.class),
                    new PhaseParameter("browser", String.class, Cardinality.SINGLE)));

    /**
     * browser becomes the value of the single browser phase parameter.
     */
    public static Phase.Resource.Dispatch uploadFile(String browser) {
        return Request.getCurrent().getContext().createResourceDispatch(uploadFileMethod, browser);
    }

    /**
     * View action with only contextual parameters, so index() below takes no arguments.
     */
    private static final Method<Phase.View> indexMethod = new Method<Phase.View>("BrandingController.index", Phase.VIEW,
            BrandingController.class,
            Tools.safeGetMethod(BrandingController.class, "index", HttpContext.class, RenderContext.class),
            Arrays.<Parameter>asList(new ContextualParameter("httpContext", HttpContext.class),
                    new ContextualParameter("renderContext", RenderContext.class)));

    public static Phase.View.Dispatch index() {
        return Request.getCurrent().getContext().createViewDispatch(indexMethod);
    }

    private static final Method<Phase.Resource> saveMethod = new Method<Phase.Resource>("BrandingController.save", Phase.RESOURCE,
            BrandingController.class,
            Tools.safeGetMethod(BrandingController.class, "save", String.class, String.class, HttpContext.class),
            Arrays.<Parameter>asList(new PhaseParameter("style", String.class, Cardinality.SINGLE),
                    new PhaseParameter("isChangeLogo", String.class, Cardinality.SINGLE),
                    new ContextualParameter("httpContext", HttpContext.class)));

    /**
     * The values are packed in the same order as saveMethod's phase parameters, style first, so
     * swapping them would send each value under the other's name.
     */
    public static Phase.Resource.Dispatch save(String style, String isChangeLogo) {
        return Request.getCurrent().getContext()
                .createResourceDispatch(saveMethod, new Object[] { style, isChangeLogo });
    }

    private static final Method<Phase.Resource> getResourceMethod = new Method<Phase.Resource>("BrandingController.getResource",
            Phase.RESOURCE, BrandingController.class,
            Tools.safeGetMethod(BrandingController.class, "getResource", HttpContext.class), Arrays
                    .<Parameter>asList(new ContextualParameter("httpContext", HttpContext.class)));

    public static Phase.Resource.Dispatch getResource() {
        return Request.getCurrent().getContext().createResourceDispatch(getResourceMethod);
    }

    /**
     * Static fields initialize from top to bottom, so this must stay after the four Method
     * constants or it would capture null entries.
     */
    public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(
            BrandingController.class,
            Arrays.<Method<?>>asList(uploadFileMethod, indexMethod,
                    saveMethod, getResourceMethod));
}
