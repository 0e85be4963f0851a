/*
 * Fetches a fixed URL with a low-priority, non-secure GET. execute copies the response's error
 * list into a ClickResult and reads the whole body as text, storing it both in the result and as
 * the payload label.
 */
package com.miterix.sdk.network;

import com.torvotro.miterix.sdk.click.ClickResult;
import com.miterix.sdk.util.StreamUtils;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class ClickRequest extends BaseRequest<ClickResult> {

    public final String url;

    public ClickRequest(ResultCallback<ClickResult> callback, String url, RequestExecutor adRequestTaskExecuteHandler) {
        super(callback, adRequestTaskExecuteHandler);
        this.url = url;
    }

    @Override
    public String getRequestUrl() {
        return this.url;
    }

    @Override
    public TypedPayload<ClickResult> execute(HttpResponse response, Map<String, List<String>> headers, int statusCode) throws Exception {
        TypedPayload<ClickResult> dataPlusErrors = new TypedPayload<ClickResult>();
        ClickResult click = new ClickResult();
        // With a null response, the result keeps its default errors and content and the label
        // stays unset.
        if (null != response) {
            List<String> errors = response.errors;
            // The errors are cleared before they are copied, so the result holds only this
            // response's errors.
            click.errors.clear();
            click.errors.addAll(errors);
            InputStream body = response.body;
            if (body != null) {
                // The body is read fully into memory as a single string.
                String content = StreamUtils.readAll(body, false).toString();
                click.content = content;
                dataPlusErrors.label = content;
            }
        }
        dataPlusErrors.data = click;
        return dataPlusErrors;
    }

    @Override
    public Priority getResponseType() {
        return Priority.LOW;
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public HttpMethod getHeaders() {
        return HttpMethod.GET;
    }

    @Override
    public int getStatusCode() {
        return 0;
    }
}
