/**
 * The bindings make the platform's settings and calendars available for injection.
 */
@juzu.Application
@Bindings({ @Binding(SettingService.class), @Binding(PlatformService.class) })
package org.welvelix.platform.portlet.juzu.calendar;

import juzu.plugin.binding.Binding;
import juzu.plugin.binding.Bindings;

import org.welvelix.commons.api.platform.PlatformService;
import org.welvelix.commons.api.settings.SettingService;
