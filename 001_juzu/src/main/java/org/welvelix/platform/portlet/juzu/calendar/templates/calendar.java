/*
 * Gives typed access to the Groovy template calendar.gtmpl. The same path goes to the Template
 * superclass and to DESCRIPTOR, so a change to one must be made to both.
 */
package org.welvelix.platform.portlet.juzu.calendar.templates;

import javax.inject.Inject;

import juzu.impl.plugin.template.TemplateService;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

public class calendar extends Template {

  @Inject
  public calendar(TemplateService templatePlugin) {
    super(templatePlugin, "/org/welvelix/platform/portlet/juzu/calendar/templates/calendar.gtmpl");
  }

  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor("/org/welvelix/platform/portlet/juzu/calendar/templates/calendar.gtmpl", 595937514490577161L, calendar.class, GroovyTemplateStub.class);

  @Override
  public Builder builder() {
    return new Builder();
  }

  @Override
  public Builder with() {
    // The cast narrows the return type for callers, and it throws ClassCastException if the
    // superclass hands back a builder of another class.
    return (Builder)super.with();
  }

  public class Builder extends Template.Builder {

    public Builder() {
      // Template.Builder is an inner class, so its constructor needs an enclosing Template, and
      // this qualified call binds it to the enclosing calendar instance.
      calendar.this.super();
    }
  }
}
