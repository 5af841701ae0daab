// Stand-in for the host framework's request parameters: empty.
package com.inceptium.core.httpparameter;

public class INHttpRequestParams {
}
