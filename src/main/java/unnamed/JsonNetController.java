/*
 * Network controller that sends GET requests for JSON through the base class's request builder.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.quavafen.template.StringDecoder;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

public class JsonNetController extends BaseNetController {
    protected JsonNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return StringDecoder.decode("");
    }

    /**
     * Builds the address from the decoded prefix plus url, resolved by getUrl, attaches an empty
     * JSON body and hands success and failure to the given listeners.
     */
    protected void requestJson(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestBuilder().Url(getUrl(StringDecoder.decode("") + url)).Json(new JSONObject()).Success(listener).Fail(errorListener).Method(Request.Method.GET).build().request();
    }
}
