package requests;

import com.bumptech.glide.RequestQueue;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class MoreAppsRequest extends RequestQueue.Request {
    /** Where the list is served; a setting that points at this machine. */
    public static String address = "http://localhost:8080/more.json";

    public MoreAppsRequest(RequestQueue.Listener onResponse, RequestQueue.ErrorListener onError) {
        super(address, onResponse, onError);
    }

    @Override
    protected Object parse(byte[] body) throws Exception {
        return new JSONObject(new String(body, StandardCharsets.UTF_8));
    }
}
