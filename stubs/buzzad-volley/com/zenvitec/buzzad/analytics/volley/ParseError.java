// Stand-in for BuzzAd's shaded Volley ParseError: a response that could not be parsed.
package com.zenvitec.buzzad.analytics.volley;

public class ParseError extends VolleyError {
    public ParseError(Throwable cause) {
        super(cause);
    }
}
