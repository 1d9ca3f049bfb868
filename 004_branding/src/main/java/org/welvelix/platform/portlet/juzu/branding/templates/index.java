/*
 * Typed handle for the index.gtmpl Groovy template, created by injection with the template plugin,
 * whose builder() and with() return its own Builder subtype.
 */
package org.welvelix.platform.portlet.juzu.branding.templates;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.plugin.template.TemplatePlugin;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

@Path("index.gtmpl")
public class index extends Template {

    @Inject
    public index(TemplatePlugin plugin) {
        super(plugin, "index.gtmpl", GroovyTemplateStub.class);
    }

    public static final TemplateDescriptor DESCRIPTOR =
        new TemplateDescriptor(index.class, GroovyTemplateStub.class);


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
      // Template.Builder is an inner class of Template, so its constructor needs this enclosing
      // index as its outer instance.
      index.this.super();
    }
  }





}
