/*
 * Declares an ApiUpdate subtype with no fields or methods of its own.
 */
package com.daltetia.cy.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

public class ApiMGetRewardRuleList extends ApiUpdate {
}
