/*
 * Router module-service type for location lookup; it declares no members of its own.
 */
package com.telvitia.tzw.location;

import com.brivarel.router.moduleService.IModuleService;

public interface ILocationService extends IModuleService {
}
