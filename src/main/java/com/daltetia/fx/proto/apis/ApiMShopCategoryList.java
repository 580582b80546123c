package com.daltetia.fx.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

public class ApiMShopCategoryList extends ApiUpdate {
}
