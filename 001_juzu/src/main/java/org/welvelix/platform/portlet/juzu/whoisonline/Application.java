/*
 * Creates the who-is-online Juzu descriptor a single time, from this class, and returns that same
 * object afterwards.
 */
package org.welvelix.platform.portlet.juzu.whoisonline;

import juzu.impl.plugin.application.descriptor.ApplicationDescriptor;

public class Application
{
  private final ApplicationDescriptor descriptor;

  public Application() throws Exception
  {
    descriptor = ApplicationDescriptor.create(getClass());
  }
  
  public ApplicationDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  
}
