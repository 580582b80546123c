/*
 * Empty ApiUpdate subclass; all behaviour is inherited unchanged.
 */
package com.daltetia.cy.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

public class ApiMMyIncomeLog extends ApiUpdate {
}
