/*
 * Converts a ContentRecord and session state into a ResultModel.Batch.ReportEvent, one field at a
 * time. Six swappable rules produce the metadata, identity, name, encoded value, code and flags.
 * The remaining fields are copied from the content when they are non-null, with a few fixed
 * defaults. builder() starts from the rules of the shared DEFAULT mapper and returns a new mapper,
 * leaving DEFAULT unchanged. Revenue and the attribute flag are parsed from strings, and a parse
 * failure falls back to null or -1 instead of stopping the mapping.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.norrezo.metrica.StartupInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestMapper {
    /**
     * UNIQUE maps to 1, DUPLICATE to 0 and UNCHECKED to -1. A mode that is absent or null yields
     * null, so modePriority keeps its default.
     */
    private static Map<Mode, Integer> priorityByType = Collections.unmodifiableMap(new HashMap<Mode,Integer>() {
        {
            this.put(Mode.UNIQUE, 1);
            this.put(Mode.DUPLICATE, 0);
            this.put(Mode.UNCHECKED, -1);
        }
    });

    /**
     * The shared stock mapper. Mappers made by a builder copy its rules but never change it.
     */
    private static final RequestMapper DEFAULT = new RequestMapper(new IdentityTransformer(), new Base64ValueEncoder(), new SimpleMeasurable(), new CodeConverter(), new SimpleStringResolver(), new RequestDataBuilder());
    private final StringTransformer stringRule;
    private final PayloadEncoder intRule;
    private final Measurable flagRule;
    private final IntConverter numberRule;
    private final StringResolver levelRule;
    private final ResultFactory timeRule;

    private RequestMapper(RequestMapper.Builder builder) {
        this(builder.stringRule, builder.intRule, builder.flagRule, builder.numberRule, builder.levelRule, builder.timeRule);
    }

    /**
     * Parameters are assigned by position. featureRule goes to numberRule and socialRule goes to
     * levelRule.
     */
    private RequestMapper(StringTransformer stringRule, PayloadEncoder intRule, Measurable flagRule, IntConverter featureRule, StringResolver socialRule, ResultFactory timeRule) {
        this.stringRule = stringRule;
        this.intRule = intRule;
        this.flagRule = flagRule;
        this.numberRule = featureRule;
        this.levelRule = socialRule;
        this.timeRule = timeRule;
    }

    public static RequestMapper.Builder builder() {
        return new RequestMapper.Builder(DEFAULT);
    }

    public static RequestMapper getDefault() {
        return DEFAULT;
    }

    public ResultModel.Batch.ReportEvent buildRequest( ContentRecord content,  ReportState2 session) {
        ResultModel.Batch.ReportEvent apiEvent = new ResultModel.Batch.ReportEvent();
         // A null result from either rule leaves that event field at its default.
         ResultModel.Batch.ReportEvent.Metadata socialItem = this.timeRule.create(content.type, content.uuid, content.host, content.path);
         ResultModel.Identity identity = this.levelRule.resolve(content.title);
         String revenueString = content.subject;
        ResultModel.Batch.ReportEvent.Revenue revenue = null;

        // Any Throwable while parsing or filling the revenue drops it entirely, even if part of it
        // was filled.
        try {
            if(!TextUtils.isEmpty(revenueString)) {
                StartupInfo revenue1 = StorageUtils.parseStartupInfo(revenueString);
                revenue = new ResultModel.Batch.ReportEvent.Revenue();
                // An empty name, value or params map is not copied, so those Revenue fields stay
                // at their defaults.
                if(!TextUtils.isEmpty(revenue1.getName())) {
                    revenue.name = revenue1.getName();
                }

                if(!TextUtils.isEmpty(revenue1.getValue())) {
                    revenue.value = revenue1.getValue();
                }

                if(!CommonUtils.isEmptyMap(revenue1.getParams())) {
                    revenue.params = JsonUtils.mapToJsonString(revenue1.getParams());
                }
            }
        } catch (Throwable e) {
            revenue = null;
        }

        if(socialItem != null) {
            apiEvent.metadata = socialItem;
        }

        if(identity != null) {
            apiEvent.identity = identity;
        }

        String text = this.stringRule.transform(content.name);
        if(text != null) {
            apiEvent.name = text;
        }

        // The encoded value is assigned directly, with no null check.
        apiEvent.encodedValue = this.intRule.encode(content, session);
        text = content.description;
        if(text != null) {
            apiEvent.label = text;
        }

        if(revenue != null) {
            apiEvent.revenue = revenue;
        }

         Integer code = this.numberRule.convert(content);
        if(code != null) {
            apiEvent.code = code.intValue();
        }

         // Boxed fields are copied only when non-null: status to number, level to globalNumber,
         // size to typeNumber, count to counter and index to category.
         Integer number = content.status;
        if(number != null) {
            apiEvent.number = number.intValue();
        }

        number = content.level;
        if(number != null) {
            apiEvent.globalNumber = number.intValue();
        }

        number = content.size;
        if(number != null) {
            apiEvent.typeNumber = number.intValue();
        }

         Long time = content.time;
        if(time != null) {
            apiEvent.time = time.longValue();
        }

        number = content.count;
        if(number != null) {
            apiEvent.counter = number.intValue();
        }

        // The flags are always set, from the report type.
        apiEvent.flags = this.flagRule.measure(content.reportType);
         String value = content.title;
        // attributeFlag stays -1 when the title is null, is not JSON, or lacks a boolean under the
        // key. Otherwise it is BooleanConverter's value for that boolean.
        int anInt = -1;
        if(value != null) {
            try {
                JSONObject json = new JsonUtils.SafeJsonObject(value);
                ValueConverter converter = new BooleanConverter();
                String key = decrypt_string.decrypt(new int[]{26724, 1, 10, 5, 6, 8, 1, 0});
                anInt = converter.convert(Boolean.valueOf(json.getBoolean(key)));
            } catch (Throwable e) {
                anInt = -1;
            }
        }

        apiEvent.attributeFlag = anInt;
        value = content.encoding;
        if(value != null) {
            // String.getBytes() uses the platform default charset.
            apiEvent.payload = value.getBytes();
        }

        number = priorityByType.get(content.mode);
        if(number != null) {
            apiEvent.modePriority = number.intValue();
        }

         NetworkState.ConnectionType type = content.connectionType;
        if(type != null) {
            apiEvent.connectionType = VersionUtils.connectionTypeToProto(type);
        }

        // ruleKind defaults to 3 when the content has none. It is stored only after limitedNumber,
        // which does not depend on it.
        anInt = 3;
        StateRule.RuleKind kind = content.ruleKind;
        if(kind != null) {
            anInt = VersionUtils.ruleKindToProto(kind);
        }

        Integer limitedNumber = content.limit;
        if(limitedNumber != null) {
            apiEvent.limitedNumber = limitedNumber.intValue();
        }

        apiEvent.ruleKind = anInt;
        Integer color = content.version;
        // color is always set, and a null version gives 0.
        anInt = color == null?0:color.intValue();
        apiEvent.color = anInt;
        Channel channel = content.channel;
        if(channel != null) {
            apiEvent.channel = channel.code;
        }

        Boolean enabled = content.enabled;
        if(enabled != null) {
            apiEvent.enabled = enabled.booleanValue();
        }

        number = content.index;
        if(number != null) {
            apiEvent.category = number.intValue();
        }

        return apiEvent;
    }

    /**
     * Starts with the six rules of the mapper it was made from. Setters return this so calls can
     * be chained. A rule set here must be non-null, because buildRequest calls each rule without a
     * check.
     */
    public static class Builder {
        private StringTransformer stringRule;
        private PayloadEncoder intRule;
        private Measurable flagRule;
        private IntConverter numberRule;
        private StringResolver levelRule;
        private ResultFactory timeRule;

        private Builder( RequestMapper mapping) {
            this.stringRule = mapping.stringRule;
            this.intRule = mapping.intRule;
            this.flagRule = mapping.flagRule;
            this.numberRule = mapping.numberRule;
            this.levelRule = mapping.levelRule;
            this.timeRule = mapping.timeRule;
        }

        public Builder setFlagRule( Measurable rule) {
            this.flagRule = rule;
            return this;
        }

        public Builder setNumberRule( IntConverter rule) {
            this.numberRule = rule;
            return this;
        }

        public Builder setLevelRule( StringResolver rule) {
            this.levelRule = rule;
            return this;
        }

        public Builder setStringRule( StringTransformer rule) {
            this.stringRule = rule;
            return this;
        }

        public Builder setTimeRule( ResultFactory rule) {
            this.timeRule = rule;
            return this;
        }

        public Builder setIntRule( PayloadEncoder rule) {
            this.intRule = rule;
            return this;
        }

        public RequestMapper build() {
            return new RequestMapper(this);
        }
    }
}
