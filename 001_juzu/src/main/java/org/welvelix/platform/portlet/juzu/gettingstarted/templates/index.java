/*
 * Gives the controller a typed handle on the getting-started index.gtmpl: the injected template
 * service and the template path go to Template, and builder and with answer this class's own
 * Builder.
 */
package org.welvelix.platform.portlet.juzu.gettingstarted.templates;

import javax.inject.Inject;

import juzu.impl.plugin.template.TemplateService;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

/**
 * Typed handle on the getting-started index.gtmpl, injected into the controller.
 */
public class index extends Template {

  @Inject
  public index(TemplateService templatePlugin) {
    super(templatePlugin, "/org/welvelix/platform/portlet/juzu/gettingstarted/templates/index.gtmpl");
  }

  /**
   * The path must match the constructor's, so that the descriptor and the injected template point
   * at one file.
   */
  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor("/org/welvelix/platform/portlet/juzu/gettingstarted/templates/index.gtmpl", 0L, index.class, GroovyTemplateStub.class);

  @Override
  public Builder builder() {
    return new Builder();
  }

  @Override
  public Builder with() {
    return (Builder)super.with();
  }

  public class Builder extends Template.Builder {

    public Builder() {
      // Builder is an inner class, so its Template.Builder parent is built on the enclosing index
      // instance.
      index.this.super();
    }
  }
}
