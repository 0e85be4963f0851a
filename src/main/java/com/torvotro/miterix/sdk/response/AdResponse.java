/*
 * Fills an AdResponse from whichever input the handler holds. A ResponseBody has its HTTP content
 * parsed as JSON, and an AdmData from a bidder supplies its slot, unit and raw markup. buildResult
 * writes into the preset result when there is one, else into a fresh object from newResult.
 */
package com.torvotro.miterix.sdk.response;

import com.miterix.sdk.network.HttpResponseData;
import com.torvotro.miterix.sdk.bidder.adm.AdmData;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.dv.AdToken;
import com.torvotro.miterix.sdk.external.ImpressionData;
import org.json.JSONObject;

/**
 * An HTML or MRAID ad response: its markup and the data around it. As a handler it reads the
 * server's JSON answer, or takes the markup a bidder's parameters led to.
 */
public class AdResponse extends ResponseHandler {
    public int requestTime;
    public AdToken adToken;
    /**
     * Taken from the JSON "markup" key, or from the bidder's raw adm; null when the JSON lacks the
     * key.
     */
    public String markup;

    @Override
    public AdResponse newResult() {
        return new AdResponse();
    }

    @Override
    public AdResponse buildResult(Object extra) throws Exception {
        // A preset result is reused, so fields this input does not set keep their earlier values.
        // Input of any other type returns the object untouched.
        AdResponse response = result != null ? result : newResult();
        if (input instanceof ResponseBody) {
            HttpResponseData data = ((ResponseBody) input).content;
            // Content that is not a JSON object throws here, and buildResult passes the exception
            // to its caller.
            JSONObject json = new JSONObject(data.content);
            // A body without adType is treated as MRAID, value 2.
            response.adType = json.optInt("adType", ResponseAdType.RETURNED_ADTYPE_MRAID.value);
            response.unitId = json.optString("unitId", null);
            response.spotId = json.optString("spotId", null);
            response.unitDisplayType = UnitDisplayType.fromValue(json.optString("displayType", null));
            response.demandType = json.optString("demandType", null);
            response.markup = json.optString("markup", null);
            response.impressionData = ImpressionData.parse(json.optJSONObject("impression"));
            // Keeps the unparsed body next to the parsed fields.
            response.rawData = data.content;
        } else if (input instanceof AdmData) {
            AdmData adm = (AdmData) input;
            response.adType = adm.getSlot();
            // Null parameters leave unitId null. The bidder path never sets spotId, display type
            // or impression data.
            response.unitId = adm.parameters != null ? adm.parameters.getUnitId() : null;
            response.markup = adm.rawAdm;
        }
        return response;
    }
}
