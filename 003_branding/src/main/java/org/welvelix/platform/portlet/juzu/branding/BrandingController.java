package org.welvelix.platform.portlet.juzu.branding;

import javax.inject.Inject;

import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.View;
import juzu.request.HttpContext;

import org.apache.commons.fileupload.FileItem;
import org.welvelix.commons.api.settings.SettingService;

public class BrandingController {

  @Inject
  SettingService settingService;

  @Inject
  @Path("index.gtmpl")
  org.welvelix.platform.portlet.juzu.branding.templates.index index;

  @View
  public Response.Content index(HttpContext httpContext) {
    return index.ok(Branding.view(settingService));
  }

  /** The upload plugin hands in the file of the multipart request's "file" field. */
  @Resource
  public Response.Content uploadFile(HttpContext httpContext, FileItem file, String browser) {
    if (file == null) {
      return Response.content(400, "No file uploaded");
    }
    // An upload frame of IE can't take JSON.
    return Response.ok(Branding.upload(settingService, file)).withMimeType("IE".equals(browser) ? "text/html" : "application/json");
  }

  @Resource
  public Response.Content save(String style, String isChangeLogo, HttpContext httpContext) {
    return Response.ok(Branding.save(settingService, style, isChangeLogo)).withMimeType("application/json");
  }

  @Resource
  public Response.Content getResource(HttpContext httpContext) {
    Object[] logo = (Object[]) settingService.get(Branding.LOGO);
    if (logo == null) {
      return Response.notFound("No logo");
    }
    return Response.ok((byte[]) logo[2]).withMimeType((String) logo[1]);
  }
}
