/**
 * The binding makes the platform's users and connections available for injection.
 */
@juzu.Application
@Bindings(@Binding(PlatformService.class))
package org.welvelix.platform.portlet.juzu.whoisonline;

import juzu.plugin.binding.Binding;
import juzu.plugin.binding.Bindings;

import org.welvelix.commons.api.platform.PlatformService;
