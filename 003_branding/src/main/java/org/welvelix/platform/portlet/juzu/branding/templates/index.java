/*
 * Binds the index.gtmpl Groovy template to an injectable Template whose builder type is the nested
 * Builder. The path in the constructor and in DESCRIPTOR must stay identical.
 */
package org.welvelix.platform.portlet.juzu.branding.templates;

import javax.inject.Inject;

import juzu.impl.plugin.template.TemplateService;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

public class index extends Template {

   @Inject
   public index(TemplateService templatePlugin) {
      super(templatePlugin, "/org/welvelix/platform/portlet/juzu/branding/templates/index.gtmpl");
   }

   public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor("/org/welvelix/platform/portlet/juzu/branding/templates/index.gtmpl", -7412969840133625654L, index.class, GroovyTemplateStub.class);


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
         // Template.Builder is an inner class of Template, so its constructor is invoked with this
         // index instance as the enclosing instance.
         index.this.super();
      }

   }
}
