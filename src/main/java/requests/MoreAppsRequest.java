package requests;

import com.bumptech.glide.c_2;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class MoreAppsRequest extends c_2.Request {
    /** Where the list is served; a setting that points at this machine. */
    public static String address = "http://localhost:8080/more.json";

    public MoreAppsRequest(c_2.Listener onResponse, c_2.ErrorListener onError) {
        super(address, onResponse, onError);
    }

    @Override
    protected Object parse(byte[] body) throws Exception {
        return new JSONObject(new String(body, StandardCharsets.UTF_8));
    }
}
