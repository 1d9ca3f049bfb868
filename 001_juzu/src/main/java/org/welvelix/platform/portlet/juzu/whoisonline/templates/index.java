/*
 * Gives typed access to the Groovy template index.gtmpl. The injected TemplateService and the path
 * go to Template, and the inner Builder gives callers this template's builder type.
 */
package org.welvelix.platform.portlet.juzu.whoisonline.templates;

import javax.inject.Inject;

import juzu.impl.plugin.template.TemplateService;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

public class index extends Template {

  @Inject
  public index(TemplateService templatePlugin) {
    super(templatePlugin, "/org/welvelix/platform/portlet/juzu/whoisonline/templates/index.gtmpl");
  }

  /**
   * The path must stay identical to the one passed in the constructor.
   */
  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor("/org/welvelix/platform/portlet/juzu/whoisonline/templates/index.gtmpl", -6652927537189078302L, index.class, GroovyTemplateStub.class);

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
      // The qualified call supplies this index instance as the enclosing Template, which the inner
      // Template.Builder needs.
      index.this.super();
    }
  }
}
