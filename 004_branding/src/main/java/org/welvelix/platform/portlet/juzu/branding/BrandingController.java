/*
 * Branding portlet with the same operations as the other part's, delegating to Branding. The
 * exception is uploadFile, which parses the multipart body itself with Commons FileUpload before
 * handing the file on.
 */
package org.welvelix.platform.portlet.juzu.branding;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.View;
import juzu.impl.request.Request;
import juzu.request.ClientContext;
import juzu.request.HttpContext;
import juzu.request.RenderContext;
import juzu.request.ResourceContext;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.RequestContext;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.welvelix.commons.api.settings.SettingService;

public class BrandingController {

  @Inject
  SettingService settingService;

  @Inject
  @Path("index.gtmpl")
  org.welvelix.platform.portlet.juzu.branding.templates.index index;

  @View
  public Response.Render index(HttpContext httpContext, RenderContext renderContext) {
    return index.ok(Branding.view(settingService));
  }

  @Resource
  public Response.Content uploadFile(HttpContext httpContext, FileItem file, String browser) throws Exception {
    // Juzu 0.6.2 leaves the FileItem argument null: the file is taken from the multipart request here.
    final ClientContext client = ((ResourceContext) Request.getCurrent().getContext()).getClientContext();
    // Adapts the Juzu client context of this resource request to the interface that FileUpload
    // reads, so FileUpload parses the raw request body.
    RequestContext request = new RequestContext() {
      public String getCharacterEncoding() { return client.getCharacterEncoding(); }
      public String getContentType() { return client.getContentType(); }
      public int getContentLength() { return client.getContentLenth(); }
      public InputStream getInputStream() throws IOException { return client.getInputStream(); }
    };
    // A body that isn't multipart leaves file as it was passed in, and Branding then answers 400.
    if (FileUpload.isMultipartContent(request)) {
      for (FileItem item : new FileUpload(new DiskFileItemFactory()).parseRequest(request)) {
        // FileUpload treats a part without a filename as a form field, so such a part leaves file
        // null, as the no-file test expects. With several file parts, the last one wins.
        if (!item.isFormField()) {
          file = item;
        }
      }
    }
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
