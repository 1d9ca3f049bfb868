/**
 * Declares this package a Juzu application, with SettingService bound for injection.
 */
@juzu.Application
@Bindings(@Binding(SettingService.class))
package org.welvelix.platform.portlet.juzu.branding;

import juzu.plugin.binding.Binding;
import juzu.plugin.binding.Bindings;

import org.welvelix.commons.api.settings.SettingService;
