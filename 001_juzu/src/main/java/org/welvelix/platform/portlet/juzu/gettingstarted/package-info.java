/**
 * The bindings make the platform's settings and connections available for injection.
 */
@juzu.Application
@Bindings({ @Binding(SettingService.class), @Binding(PlatformService.class) })
package org.welvelix.platform.portlet.juzu.gettingstarted;

import juzu.plugin.binding.Binding;
import juzu.plugin.binding.Bindings;

import org.welvelix.commons.api.platform.PlatformService;
import org.welvelix.commons.api.settings.SettingService;
