/*
 * Empty subclass of ApiUpdate; every behaviour comes from the base class.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

public class ApiMDelShopCart extends ApiUpdate {
}
