/*
 * Empty type, used as the element type of the liker list in GetReply.
 */
package com.syrevo.lianlian.network.model.response;

public class GetLiker {
}
