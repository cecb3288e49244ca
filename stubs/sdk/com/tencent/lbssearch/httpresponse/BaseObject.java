// Stand-in for the Tencent search SDK's BaseObject (the served SDK asks Tencent's web service,
// which is not reachable here): the common type of search results.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
