/*
 * Branding portlet whose operations each pass the injected SettingService and their parameters to
 * Branding, which keeps the one stored branding.
 */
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
    // The template gets the saved style and whether a logo is saved.
    return index.ok(Branding.view(settingService));
  }

  /** The upload plugin hands in the file of the multipart request's "file" field. */
  @Resource
  public Response.Content uploadFile(HttpContext httpContext, FileItem file, String browser) {
    // A request without a file part reaches Branding with file null and is answered 400.
    return Branding.upload(settingService, file, browser);
  }

  @Resource
  public Response.Content save(String style, String isChangeLogo, HttpContext httpContext) {
    return Branding.save(settingService, style, isChangeLogo);
  }

  @Resource
  public Response.Content getResource(HttpContext httpContext) {
    return Branding.logo(settingService);
  }
}
