/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.pelromex.deerwar.model.biz.http;

public interface SpecialCallback {
}
