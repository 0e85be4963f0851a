/*
 * Defines a protocol buffers nano message tree: StartupRequest and the nested message types it
 * refers to, each with public fields that reset() fills with defaults, computeSerializedSize()
 * measures, writeTo() encodes and mergeFrom() decodes. The nano runtime asks for the size first,
 * caching it in cachedSize, which every reset() clears to -1, and then calls writeTo. Nested
 * messages are length-prefixed from that cached size, so in every type the size and write methods
 * must skip and emit exactly the same fields. Decoding loops over tags, overwrites scalars, merges
 * into existing sub-messages, appends to repeated fields and drops enum-like values outside their
 * accepted set, so decoding into an already-filled instance accumulates data. Many fields stay off
 * the wire while they equal their reset default, and a reader restores those defaults through its
 * own reset.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Top-level message with field numbers from 1 to 56. Numbers 2, 12, 18, 31, 34, 40 and 50 have no
 * field here, so tags carrying them reach mergeFrom's default branch and are skipped. Every tag
 * value in mergeFrom is fieldNumber << 3 | wireType: wire type 0 for varint scalars and 2 for
 * strings, sub-messages and each element of a repeated string or message field.
 */
public final class StartupRequest extends MessageNano {
  /**
   * Optional string under field 1. It goes on the wire only when it differs from the string that
   * the size and write methods fetch from decrypt at the start of each call.
   */
  public String appId;
  /**
   * Sent under field 3 on every encode, even at 0, because neither the size nor the write method
   * checks it against a default.
   */
  public long timestamp;
  /**
   * Repeated string under field 4, encoded one tag per element. Null slots are skipped on both
   * size and write, so a null entry disappears after a round trip.
   */
  public String[] hosts;
  public String sdkVersion;
  public String deviceId;
  public String[] allowedDomains;
  public String[] blockedDomains;
  public String[] excludedPackages;
  /**
   * Optional sub-message. null means absent, and any non-null instance is encoded even when all of
   * its own fields hold defaults.
   */
  public Flags flags;
  public Section[] sections;
  public Sampling sampling;
  public Experiment[] experiments;
  public String customHost;
  public String reportUrl;
  /**
   * Always encoded, even when false, because no default check guards it.
   */
  public boolean enabled;
  public String contentId;
  public String[] pinnedCerts;
  public Lifetime lifetime;
  public boolean verbose;
  public Tag[] namedTags;
  public Limits limits;
  public String userAgent;
  public String deviceType;
  public String sessionSalt;
  public long maxSessionAge;
  public long minSessionGap;
  public boolean debug;
  public SessionTimes sessionTimes;
  public Delay delay;
  /**
   * Defaults to 600 and is always encoded, so a receiver gets the value even when it was never
   * changed.
   */
  public int sendIntervalSeconds;
  public int priority;
  public Rules throttleSettings;
  /**
   * collectionConfig, reportingConfig and eventConfig share the Features type but are separate
   * instances under fields 38, 39 and 43.
   */
  public Features collectionConfig;
  public Features reportingConfig;
  public Features eventConfig;
  public Endpoints endpoints;
  public Intervals intervals;
  public String region;
  public TimedValueSet timedValues;
  public String[] trustedHosts;
  public String[] excludedEvents;
  public Timeouts timeouts;
  public String sdkKey;
  public BlockList blocks;
  public Policy policy;
  public Ttl ttl;
  public NamedList[] namedLists;
  public Quota quota;
  public Payload[] payloads;
  /**
   * Calls reset so every field holds its default and cachedSize is -1. Without that call the
   * string fields would be null, and the equals checks in computeSerializedSize and writeTo would
   * throw.
   */
  public StartupRequest() {
    this.reset();
  }

  /**
   * Returns every field to its default and returns this, so a decode into a reused instance can
   * start clean. Strings share one decrypted value, arrays get shared zero-length instances, and
   * sub-messages become null, meaning absent.
   */
  public StartupRequest reset() {
    // Decrypted once per reset and assigned to each string field below, so no string field starts
    // out null.
    String defaultValue = decrypt_string.decrypt(new int[]{57229});
    this.appId = defaultValue;
    this.timestamp = 0L;
    this.hosts = WireFormatNano.EMPTY_STRING_ARRAY;
    this.sdkVersion = defaultValue;
    this.deviceId = defaultValue;
    this.allowedDomains = WireFormatNano.EMPTY_STRING_ARRAY;
    this.blockedDomains = WireFormatNano.EMPTY_STRING_ARRAY;
    this.excludedPackages = WireFormatNano.EMPTY_STRING_ARRAY;
    this.flags = null;
    this.sections = Section.emptyArray();
    this.sampling = null;
    this.experiments = Experiment.emptyArray();
    this.customHost = defaultValue;
    this.reportUrl = defaultValue;
    this.region = defaultValue;
    this.enabled = false;
    this.contentId = defaultValue;
    this.pinnedCerts = WireFormatNano.EMPTY_STRING_ARRAY;
    this.lifetime = null;
    this.verbose = false;
    this.namedTags = Tag.emptyArray();
    this.limits = null;
    this.userAgent = defaultValue;
    this.deviceType = defaultValue;
    this.sessionSalt = defaultValue;
    this.sdkKey = defaultValue;
    this.maxSessionAge = 0L;
    this.minSessionGap = 0L;
    this.debug = false;
    this.sessionTimes = null;
    this.delay = null;
    // 600 and 1 are the only non-zero scalar defaults at this level. Both fields are encoded
    // unconditionally.
    this.sendIntervalSeconds = 600;
    this.priority = 1;
    this.throttleSettings = null;
    this.collectionConfig = null;
    this.reportingConfig = null;
    this.eventConfig = null;
    this.endpoints = null;
    this.intervals = null;
    this.timedValues = null;
    this.trustedHosts = WireFormatNano.EMPTY_STRING_ARRAY;
    this.excludedEvents = WireFormatNano.EMPTY_STRING_ARRAY;
    this.timeouts = null;
    this.blocks = null;
    this.policy = null;
    this.ttl = null;
    this.namedLists = NamedList.emptyArray();
    this.quota = null;
    this.payloads = Payload.emptyArray();
    // -1 marks the size cached by the runtime as stale, so the next size request recomputes it
    // rather than reusing a value measured before the reset.
    this.cachedSize = -1;
    return this;
  }

  /**
   * Adds up the encoded bytes of each field writeTo will emit, applying the same null, empty and
   * default skips, starting from the base class's count. A field counted here but not written, or
   * the reverse, would make the length prefixes of enclosing messages wrong.
   */
  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Fetched once per call. Each optional string field below is counted only when it does not
    // equal this string.
    String defaultValue = decrypt_string.decrypt(new int[]{63621});
    if (!this.appId.equals(defaultValue)) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.appId);
    }
    // Counted unconditionally. The one-byte tag 24 plus a 0 value makes an unset timestamp cost 2
    // bytes, and a negative value takes a 10-byte varint, 11 bytes in all.
    size += CodedOutputByteBufferNano.computeInt64Size(3, this.timestamp);
    // Each non-null host adds its length-prefixed string plus a one-byte tag, since field 4 gives
    // tag 34, below 128. For hosts {"ab", null}, dataSize is 1 + 2 = 3 and dataCount is 1, so the
    // field adds 4 bytes. A null or empty array adds nothing.
    if (this.hosts != null && this.hosts.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < this.hosts.length; i++) {
        String element = this.hosts[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // The multiplier is the tag width in bytes; fields 1 to 15 have tags below 128, so each
      // needs one varint byte.
      size += 1 * dataCount;
    }
    if (!this.sdkVersion.equals(defaultValue)) {
      size += CodedOutputByteBufferNano.computeStringSize(5, this.sdkVersion);
    }
    if (!this.deviceId.equals(defaultValue)) {
      size += CodedOutputByteBufferNano.computeStringSize(6, this.deviceId);
    }
    if (this.allowedDomains != null && this.allowedDomains.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < this.allowedDomains.length; i++) {
        String element = this.allowedDomains[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      size += 1 * dataCount;
    }
    if (this.blockedDomains != null && this.blockedDomains.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < this.blockedDomains.length; i++) {
        String element = this.blockedDomains[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      size += 1 * dataCount;
    }
    if (this.excludedPackages != null && this.excludedPackages.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < this.excludedPackages.length; i++) {
        String element = this.excludedPackages[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      size += 1 * dataCount;
    }
    // A present sub-message costs its tag, a length varint and its own computed size; that nested
    // size call also refreshes the child's cachedSize, which writeMessage later uses as the length
    // prefix.
    if (this.flags != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(10, this.flags);
    }
    // Each Section carries its own tag 90 and length prefix rather than one shared block, and null
    // slots contribute nothing.
    if (this.sections != null && this.sections.length > 0) {
      for (int i = 0; i < this.sections.length; i++) {
        Section element = this.sections[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(11, element);
        }
      }
    }
    if (this.sampling != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(13, this.sampling);
    }
    // Experiment elements are counted like sections, one tagged and length-prefixed record per
    // non-null slot, under field 14.
    if (this.experiments != null && this.experiments.length > 0) {
      for (int i = 0; i < this.experiments.length; i++) {
        Experiment element = this.experiments[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(14, element);
        }
      }
    }
    if (!this.customHost.equals(defaultValue)) {
      size += CodedOutputByteBufferNano.computeStringSize(15, this.customHost);
    }
    if (!this.reportUrl.equals(defaultValue)) {
      size += CodedOutputByteBufferNano.computeStringSize(16, this.reportUrl);
    }
    // Counted even when false. 17 << 3 is 136, which needs a two-byte varint tag, so this field
    // always adds 3 bytes.
    size += CodedOutputByteBufferNano.computeBoolSize(17, this.enabled);
    if (!this.contentId.equals(defaultValue)) {
      size += CodedOutputByteBufferNano.computeStringSize(19, this.contentId);
    }
    // Field 20 yields tag 162, which is past 127 and so needs two varint bytes; hence the factor 2
    // per element. trustedHosts (field 46) and excludedEvents (field 47) use the same factor for
    // the same reason.
    if (this.pinnedCerts != null && this.pinnedCerts.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < this.pinnedCerts.length; i++) {
        String element = this.pinnedCerts[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      size += 2 * dataCount;
    }
    if (this.lifetime != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(21, this.lifetime);
    }
    // verbose, like debug below, is counted only when true, so false costs nothing; true costs a
    // two-byte tag (176) plus one value byte.
    if (this.verbose != false) {
      size += CodedOutputByteBufferNano.computeBoolSize(22, this.verbose);
    }
    if (this.namedTags != null && this.namedTags.length > 0) {
      for (int i = 0; i < this.namedTags.length; i++) {
        Tag element = this.namedTags[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(23, element);
        }
      }
    }
    if (this.limits != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(24, this.limits);
    }
    if (!this.userAgent.equals(defaultValue)) {
      size += CodedOutputByteBufferNano.computeStringSize(25, this.userAgent);
    }
    if (!this.deviceType.equals(defaultValue)) {
      size += CodedOutputByteBufferNano.computeStringSize(26, this.deviceType);
    }
    if (!this.sessionSalt.equals(defaultValue)) {
      size += CodedOutputByteBufferNano.computeStringSize(27, this.sessionSalt);
    }
    // Both int64 fields are counted even at 0, at 3 bytes each with their two-byte tags 224 and
    // 232.
    size += CodedOutputByteBufferNano.computeInt64Size(28, this.maxSessionAge);
    size += CodedOutputByteBufferNano.computeInt64Size(29, this.minSessionGap);
    if (this.debug != false) {
      size += CodedOutputByteBufferNano.computeBoolSize(30, this.debug);
    }
    if (this.sessionTimes != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(32, this.sessionTimes);
    }
    if (this.delay != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(33, this.delay);
    }
    // At its default of 600 this adds 4 bytes: a two-byte tag for field 35 (280) and a two-byte
    // varint, since 600 is above 127 and below 16384.
    size += CodedOutputByteBufferNano.computeInt32Size(35, this.sendIntervalSeconds);
    size += CodedOutputByteBufferNano.computeInt32Size(36, this.priority);
    if (this.throttleSettings != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(37, this.throttleSettings);
    }
    if (this.collectionConfig != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(38, this.collectionConfig);
    }
    if (this.reportingConfig != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(39, this.reportingConfig);
    }
    if (this.endpoints != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(41, this.endpoints);
    }
    if (this.intervals != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(42, this.intervals);
    }
    if (this.eventConfig != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(43, this.eventConfig);
    }
    // region sits at field 44, after the sub-messages at 41 to 43. Its place in this sum does not
    // matter, but writeTo emits it in field order.
    if (!this.region.equals(defaultValue)) {
      size += CodedOutputByteBufferNano.computeStringSize(44, this.region);
    }
    if (this.timedValues != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(45, this.timedValues);
    }
    if (this.trustedHosts != null && this.trustedHosts.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < this.trustedHosts.length; i++) {
        String element = this.trustedHosts[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      size += 2 * dataCount;
    }
    if (this.excludedEvents != null && this.excludedEvents.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < this.excludedEvents.length; i++) {
        String element = this.excludedEvents[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      size += 2 * dataCount;
    }
    if (this.timeouts != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(48, this.timeouts);
    }
    if (!this.sdkKey.equals(defaultValue)) {
      size += CodedOutputByteBufferNano.computeStringSize(49, this.sdkKey);
    }
    if (this.blocks != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(51, this.blocks);
    }
    if (this.policy != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(52, this.policy);
    }
    if (this.ttl != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(53, this.ttl);
    }
    if (this.namedLists != null && this.namedLists.length > 0) {
      for (int i = 0; i < this.namedLists.length; i++) {
        NamedList element = this.namedLists[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(54, element);
        }
      }
    }
    if (this.quota != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(55, this.quota);
    }
    // Payload messages close the field list at number 56 and are counted one tagged record per
    // non-null element.
    if (this.payloads != null && this.payloads.length > 0) {
      for (int i = 0; i < this.payloads.length; i++) {
        Payload element = this.payloads[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(56, element);
        }
      }
    }
    return size;
  }

  /**
   * Reads tags until the input or the current nested limit is exhausted (tag 0) or an end-group
   * tag turns up, and dispatches on the whole tag value. Scalars are overwritten, existing
   * sub-messages are merged into, and repeated fields are appended to. Parsing into a fresh or
   * reset instance is needed to get only the decoded content.
   */
  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Returns 0 at the end of the buffer or of the limit pushed by an enclosing readMessage,
      // which is how a nested parse knows where to stop.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          // Done.
          return this;
        default: {
          // Unknown field numbers and unexpected wire types land here and are skipped, so
          // unrecognised data does not stop the parse. A false result comes from an end-group tag,
          // which ends this message.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            // Done.
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated occurrence simply replaces
        // the earlier value.
        case 10: {
          this.appId = input.readString();
          break;
        }
        // Tag 24 is field 3 with varint wire type (3 << 3 | 0). readInt64 accepts the full 10-byte
        // varint range.
        case 24: {
          this.timestamp = input.readInt64();
          break;
        }
        case 34: {
          // Counts how many consecutive tag-34 records start here and leaves the input back at the
          // first value. A later, separate run of tag 34 comes through this case again and is
          // appended. For tags 34, 34, 42, 34, the first run adds 2 hosts and the last adds 1
          // more, giving 3.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
          // Elements already present stay at the front, so decoding appends rather than replaces.
          int i = this.hosts == null ? 0 : this.hosts.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.hosts, 0, newArray, 0, i);
          }
          // Every element but the last is followed by consuming its successor's tag, known to be
          // 34 from the count. The last read stops before the following tag, so the outer loop
          // reads and dispatches it. With three adjacent hosts on an empty array, the loop reads
          // two and the line after it reads the third.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = input.readString();
          // The new array is assigned only after all reads succeed. An IOException partway through
          // leaves hosts as it was.
          this.hosts = newArray;
          break;
        }
        case 42: {
          this.sdkVersion = input.readString();
          break;
        }
        case 50: {
          this.deviceId = input.readString();
          break;
        }
        case 58: {
          // Same run-append pattern for field 7, tag 58.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
          int i = this.allowedDomains == null ? 0 : this.allowedDomains.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.allowedDomains, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = input.readString();
          this.allowedDomains = newArray;
          break;
        }
        case 66: {
          // Same run-append pattern for field 8, tag 66.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
          int i = this.blockedDomains == null ? 0 : this.blockedDomains.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.blockedDomains, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = input.readString();
          this.blockedDomains = newArray;
          break;
        }
        case 74: {
          // Same run-append pattern for field 9, tag 74.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
          int i = this.excludedPackages == null ? 0 : this.excludedPackages.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.excludedPackages, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = input.readString();
          this.excludedPackages = newArray;
          break;
        }
        case 82: {
          // A second field-10 record merges into the existing Flags rather than replacing it, so
          // later data overrides only the sub-fields it carries.
          if (this.flags == null) {
            this.flags = new Flags();
          }
          input.readMessage(this.flags);
          break;
        }
        case 90: {
          // Same append logic as hosts, but each slot gets a fresh Section that readMessage fills.
          // readMessage reads the length prefix and confines the nested parse to that many bytes.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
          int i = this.sections == null ? 0 : this.sections.length;
          Section[] newArray = new Section[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.sections, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Section();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new Section();
          input.readMessage(newArray[i]);
          this.sections = newArray;
          break;
        }
        // Tag 106 is field 13 (13 << 3 | 2), an optional Sampling that is created on first sight
        // and merged into afterwards.
        case 106: {
          if (this.sampling == null) {
            this.sampling = new Sampling();
          }
          input.readMessage(this.sampling);
          break;
        }
        // Tag 114 is field 14. Experiments append in runs the same way sections do.
        case 114: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
          int i = this.experiments == null ? 0 : this.experiments.length;
          Experiment[] newArray = new Experiment[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.experiments, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Experiment();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new Experiment();
          input.readMessage(newArray[i]);
          this.experiments = newArray;
          break;
        }
        // Tag 122 is field 15, the last string field whose tag fits in one byte.
        case 122: {
          this.customHost = input.readString();
          break;
        }
        // Tag 130 is field 16 with wire type 2. From here on, every tag spans two varint bytes.
        case 130: {
          this.reportUrl = input.readString();
          break;
        }
        // Tag 136 is field 17 as a varint. Any non-zero varint reads as true.
        case 136: {
          this.enabled = input.readBool();
          break;
        }
        case 154: {
          this.contentId = input.readString();
          break;
        }
        // Tag 162 is field 20, repeated strings appended run by run like hosts.
        case 162: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 162);
          int i = this.pinnedCerts == null ? 0 : this.pinnedCerts.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.pinnedCerts, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = input.readString();
          this.pinnedCerts = newArray;
          break;
        }
        case 170: {
          if (this.lifetime == null) {
            this.lifetime = new Lifetime();
          }
          input.readMessage(this.lifetime);
          break;
        }
        // Tag 176 is field 22 as a varint.
        case 176: {
          this.verbose = input.readBool();
          break;
        }
        // Tag 186 is field 23, repeated Tag messages appended per run.
        case 186: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 186);
          int i = this.namedTags == null ? 0 : this.namedTags.length;
          Tag[] newArray = new Tag[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.namedTags, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Tag();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new Tag();
          input.readMessage(newArray[i]);
          this.namedTags = newArray;
          break;
        }
        // Tag 194 is field 24. Limits is created on first sight and merged into after that.
        case 194: {
          if (this.limits == null) {
            this.limits = new Limits();
          }
          input.readMessage(this.limits);
          break;
        }
        case 202: {
          this.userAgent = input.readString();
          break;
        }
        case 210: {
          this.deviceType = input.readString();
          break;
        }
        case 218: {
          this.sessionSalt = input.readString();
          break;
        }
        // Tags 224 and 232 are fields 28 and 29 as varints. Both are overwritten by whichever
        // occurrence comes last.
        case 224: {
          this.maxSessionAge = input.readInt64();
          break;
        }
        case 232: {
          this.minSessionGap = input.readInt64();
          break;
        }
        case 240: {
          this.debug = input.readBool();
          break;
        }
        // Tag 258 is field 32 (32 << 3 | 2); there is no field 31, so its tags are skipped by the
        // default branch.
        case 258: {
          if (this.sessionTimes == null) {
            this.sessionTimes = new SessionTimes();
          }
          input.readMessage(this.sessionTimes);
          break;
        }
        case 266: {
          if (this.delay == null) {
            this.delay = new Delay();
          }
          input.readMessage(this.delay);
          break;
        }
        // Tags 280 and 288 are fields 35 and 36. A decoded value replaces the 600 or 1 that reset
        // set.
        case 280: {
          this.sendIntervalSeconds = input.readInt32();
          break;
        }
        case 288: {
          this.priority = input.readInt32();
          break;
        }
        case 298: {
          if (this.throttleSettings == null) {
            this.throttleSettings = new Rules();
          }
          input.readMessage(this.throttleSettings);
          break;
        }
        // Tags 306, 314 and 346 are fields 38, 39 and 43. Each fills its own Features instance, so
        // they never share state.
        case 306: {
          if (this.collectionConfig == null) {
            this.collectionConfig = new Features();
          }
          input.readMessage(this.collectionConfig);
          break;
        }
        case 314: {
          if (this.reportingConfig == null) {
            this.reportingConfig = new Features();
          }
          input.readMessage(this.reportingConfig);
          break;
        }
        case 330: {
          if (this.endpoints == null) {
            this.endpoints = new Endpoints();
          }
          input.readMessage(this.endpoints);
          break;
        }
        case 338: {
          if (this.intervals == null) {
            this.intervals = new Intervals();
          }
          input.readMessage(this.intervals);
          break;
        }
        case 346: {
          if (this.eventConfig == null) {
            this.eventConfig = new Features();
          }
          input.readMessage(this.eventConfig);
          break;
        }
        // Tag 354 is field 44, a plain string overwrite.
        case 354: {
          this.region = input.readString();
          break;
        }
        // Tag 362 is field 45, holding up to three TimedValue sub-messages.
        case 362: {
          if (this.timedValues == null) {
            this.timedValues = new TimedValueSet();
          }
          input.readMessage(this.timedValues);
          break;
        }
        // Tag 370 is field 46, repeated strings appended per run.
        case 370: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 370);
          int i = this.trustedHosts == null ? 0 : this.trustedHosts.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.trustedHosts, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = input.readString();
          this.trustedHosts = newArray;
          break;
        }
        // Tag 378 is field 47, repeated strings appended per run.
        case 378: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 378);
          int i = this.excludedEvents == null ? 0 : this.excludedEvents.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.excludedEvents, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = input.readString();
          this.excludedEvents = newArray;
          break;
        }
        case 386: {
          if (this.timeouts == null) {
            this.timeouts = new Timeouts();
          }
          input.readMessage(this.timeouts);
          break;
        }
        // Tag 394 is field 49. Field 50 has no case here, so its tags are skipped.
        case 394: {
          this.sdkKey = input.readString();
          break;
        }
        case 410: {
          if (this.blocks == null) {
            this.blocks = new BlockList();
          }
          input.readMessage(this.blocks);
          break;
        }
        case 418: {
          if (this.policy == null) {
            this.policy = new Policy();
          }
          input.readMessage(this.policy);
          break;
        }
        case 426: {
          if (this.ttl == null) {
            this.ttl = new Ttl();
          }
          input.readMessage(this.ttl);
          break;
        }
        // Tag 434 is field 54. Each NamedList is a fresh instance read through its own length
        // limit.
        case 434: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 434);
          int i = this.namedLists == null ? 0 : this.namedLists.length;
          NamedList[] newArray = new NamedList[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.namedLists, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new NamedList();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new NamedList();
          input.readMessage(newArray[i]);
          this.namedLists = newArray;
          break;
        }
        case 442: {
          if (this.quota == null) {
            this.quota = new Quota();
          }
          input.readMessage(this.quota);
          break;
        }
        // Tag 450 is field 56, the highest field number here. Payloads are appended per run like
        // the other repeated messages.
        case 450: {
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 450);
          int i = this.payloads == null ? 0 : this.payloads.length;
          Payload[] newArray = new Payload[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(this.payloads, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Payload();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new Payload();
          input.readMessage(newArray[i]);
          this.payloads = newArray;
          break;
        }
      }
    }
  }

  /**
   * Emits fields in ascending field-number order and skips exactly what computeSerializedSize
   * skipped, then lets the base class write what it holds. The output buffer has to be sized from
   * a fresh size count, or it runs out of space partway through.
   */
  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Fetched once per call. Each optional string below is written only when it differs from this
    // value.
    String defaultValue = decrypt_string.decrypt(new int[]{36408});
    if (!this.appId.equals(defaultValue)) {
      output.writeString(1, this.appId);
    }
    // Written unconditionally, matching its unconditional size count.
    output.writeInt64(3, this.timestamp);
    // Each non-null host becomes its own tag-4 record in the unpacked form. A null slot writes
    // nothing.
    if (this.hosts != null && this.hosts.length > 0) {
      for (int i = 0; i < this.hosts.length; i++) {
        String element = this.hosts[i];
        if (element != null) {
          output.writeString(4, element);
        }
      }
    }
    if (!this.sdkVersion.equals(defaultValue)) {
      output.writeString(5, this.sdkVersion);
    }
    if (!this.deviceId.equals(defaultValue)) {
      output.writeString(6, this.deviceId);
    }
    if (this.allowedDomains != null && this.allowedDomains.length > 0) {
      for (int i = 0; i < this.allowedDomains.length; i++) {
        String element = this.allowedDomains[i];
        if (element != null) {
          output.writeString(7, element);
        }
      }
    }
    if (this.blockedDomains != null && this.blockedDomains.length > 0) {
      for (int i = 0; i < this.blockedDomains.length; i++) {
        String element = this.blockedDomains[i];
        if (element != null) {
          output.writeString(8, element);
        }
      }
    }
    if (this.excludedPackages != null && this.excludedPackages.length > 0) {
      for (int i = 0; i < this.excludedPackages.length; i++) {
        String element = this.excludedPackages[i];
        if (element != null) {
          output.writeString(9, element);
        }
      }
    }
    // writeMessage writes the tag, then the child's cached size as the length, then the child
    // itself. This relies on the size pass having just refreshed that cache.
    if (this.flags != null) {
      output.writeMessage(10, this.flags);
    }
    if (this.sections != null && this.sections.length > 0) {
      for (int i = 0; i < this.sections.length; i++) {
        Section element = this.sections[i];
        if (element != null) {
          output.writeMessage(11, element);
        }
      }
    }
    if (this.sampling != null) {
      output.writeMessage(13, this.sampling);
    }
    if (this.experiments != null && this.experiments.length > 0) {
      for (int i = 0; i < this.experiments.length; i++) {
        Experiment element = this.experiments[i];
        if (element != null) {
          output.writeMessage(14, element);
        }
      }
    }
    if (!this.customHost.equals(defaultValue)) {
      output.writeString(15, this.customHost);
    }
    if (!this.reportUrl.equals(defaultValue)) {
      output.writeString(16, this.reportUrl);
    }
    // Written even when false, consistent with its size count.
    output.writeBool(17, this.enabled);
    if (!this.contentId.equals(defaultValue)) {
      output.writeString(19, this.contentId);
    }
    if (this.pinnedCerts != null && this.pinnedCerts.length > 0) {
      for (int i = 0; i < this.pinnedCerts.length; i++) {
        String element = this.pinnedCerts[i];
        if (element != null) {
          output.writeString(20, element);
        }
      }
    }
    if (this.lifetime != null) {
      output.writeMessage(21, this.lifetime);
    }
    // verbose is written only when true, so a reader's reset supplies false otherwise.
    if (this.verbose != false) {
      output.writeBool(22, this.verbose);
    }
    if (this.namedTags != null && this.namedTags.length > 0) {
      for (int i = 0; i < this.namedTags.length; i++) {
        Tag element = this.namedTags[i];
        if (element != null) {
          output.writeMessage(23, element);
        }
      }
    }
    if (this.limits != null) {
      output.writeMessage(24, this.limits);
    }
    if (!this.userAgent.equals(defaultValue)) {
      output.writeString(25, this.userAgent);
    }
    if (!this.deviceType.equals(defaultValue)) {
      output.writeString(26, this.deviceType);
    }
    if (!this.sessionSalt.equals(defaultValue)) {
      output.writeString(27, this.sessionSalt);
    }
    // Both values are written unconditionally, even when 0.
    output.writeInt64(28, this.maxSessionAge);
    output.writeInt64(29, this.minSessionGap);
    if (this.debug != false) {
      output.writeBool(30, this.debug);
    }
    if (this.sessionTimes != null) {
      output.writeMessage(32, this.sessionTimes);
    }
    if (this.delay != null) {
      output.writeMessage(33, this.delay);
    }
    // Both are always written, including the defaults 600 and 1.
    output.writeInt32(35, this.sendIntervalSeconds);
    output.writeInt32(36, this.priority);
    if (this.throttleSettings != null) {
      output.writeMessage(37, this.throttleSettings);
    }
    if (this.collectionConfig != null) {
      output.writeMessage(38, this.collectionConfig);
    }
    if (this.reportingConfig != null) {
      output.writeMessage(39, this.reportingConfig);
    }
    if (this.endpoints != null) {
      output.writeMessage(41, this.endpoints);
    }
    if (this.intervals != null) {
      output.writeMessage(42, this.intervals);
    }
    if (this.eventConfig != null) {
      output.writeMessage(43, this.eventConfig);
    }
    if (!this.region.equals(defaultValue)) {
      output.writeString(44, this.region);
    }
    if (this.timedValues != null) {
      output.writeMessage(45, this.timedValues);
    }
    if (this.trustedHosts != null && this.trustedHosts.length > 0) {
      for (int i = 0; i < this.trustedHosts.length; i++) {
        String element = this.trustedHosts[i];
        if (element != null) {
          output.writeString(46, element);
        }
      }
    }
    if (this.excludedEvents != null && this.excludedEvents.length > 0) {
      for (int i = 0; i < this.excludedEvents.length; i++) {
        String element = this.excludedEvents[i];
        if (element != null) {
          output.writeString(47, element);
        }
      }
    }
    if (this.timeouts != null) {
      output.writeMessage(48, this.timeouts);
    }
    if (!this.sdkKey.equals(defaultValue)) {
      output.writeString(49, this.sdkKey);
    }
    if (this.blocks != null) {
      output.writeMessage(51, this.blocks);
    }
    if (this.policy != null) {
      output.writeMessage(52, this.policy);
    }
    if (this.ttl != null) {
      output.writeMessage(53, this.ttl);
    }
    if (this.namedLists != null && this.namedLists.length > 0) {
      for (int i = 0; i < this.namedLists.length; i++) {
        NamedList element = this.namedLists[i];
        if (element != null) {
          output.writeMessage(54, element);
        }
      }
    }
    if (this.quota != null) {
      output.writeMessage(55, this.quota);
    }
    if (this.payloads != null && this.payloads.length > 0) {
      for (int i = 0; i < this.payloads.length; i++) {
        Payload element = this.payloads[i];
        if (element != null) {
          output.writeMessage(56, element);
        }
      }
    }
    // The base class writes last, after all known fields.
    super.writeTo(output);
  }

  /**
   * Pairs an optional SectionSettings (field 1) with an optional IntArrays (field 2). Only
   * non-null parts go on the wire, so an empty Section encodes to zero bytes.
   */
  public static final class Section extends
      MessageNano {

    /**
     * One zero-length array shared as the default for every Section[] field. Sharing works because
     * nothing can be stored into a zero-length array, and decoding always allocates a new one.
     */
    private static volatile Section[] _emptyArray;
    /**
     * Double-checked lazy creation. The unlocked null test keeps later calls lock-free, the second
     * test inside the runtime's shared lock stops two threads from both creating it, and volatile
     * makes the published array visible to every thread.
     */
    public static Section[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Section[0];
          }
        }
      }
      return _emptyArray;
    }
    public SectionSettings settings;
    public IntArrays retry;
    public Section() {
      this.reset();
    }

    /**
     * Drops both sub-messages, so a reused Section no longer carries earlier nested state.
     */
    public Section reset() {
      this.settings = null;
      this.retry = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.settings != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.settings);
      }
      if (this.retry != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.retry);
      }
      return size;
    }

    /**
     * Tags 10 and 18 are fields 1 and 2 with wire type 2. Repeats merge into the existing
     * sub-message rather than replacing it.
     */
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 10: {
            if (this.settings == null) {
              this.settings = new SectionSettings();
            }
            input.readMessage(this.settings);
            break;
          }
          case 18: {
            if (this.retry == null) {
              this.retry = new IntArrays();
            }
            input.readMessage(this.retry);
            break;
          }
        }
      }
    }

    /**
     * Writes settings before retry in field order. Either may be absent.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.settings != null) {
        output.writeMessage(1, this.settings);
      }
      if (this.retry != null) {
        output.writeMessage(2, this.retry);
      }
      super.writeTo(output);
    }

    /**
     * Holds 17 fields numbered 1 to 17. Most scalars are always written, while the four Throttle
     * sub-messages and retryPolicy go out only when set, and sendOnExit and sendOnPause only when
     * true.
     */
    public static final class SectionSettings extends
        MessageNano {

      public long sessionTimeout;
      /**
       * The only float in the tree. It travels as 4 fixed bytes with wire type 5, not as a varint,
       * so computeFloatSize is always tag plus 4.
       */
      public float multiplier;
      public int maxEvents;
      public int maxBytes;
      public long flushDelay;
      public int batchSize;
      public boolean dropOld;
      public boolean compress;
      public long interval;
      public Throttle primaryThrottle;
      public Throttle secondaryThrottle;
      public Throttle tertiaryThrottle;
      public boolean autoStart;
      public Throttle quaternaryThrottle;
      public Retry retryPolicy;
      public boolean sendOnExit;
      public boolean sendOnPause;
      public SectionSettings() {
        this.reset();
      }

      /**
       * autoStart defaults to true. Because it is always written, a false value is sent explicitly
       * rather than inferred from absence.
       */
      public SectionSettings reset() {
        this.sessionTimeout = 5000L;
        this.multiplier = 10F;
        this.maxEvents = 20;
        this.maxBytes = 200;
        this.flushDelay = 60000L;
        this.batchSize = 10000;
        this.dropOld = false;
        this.compress = false;
        this.autoStart = true;
        this.interval = 60000L;
        this.primaryThrottle = null;
        this.secondaryThrottle = null;
        this.tertiaryThrottle = null;
        this.quaternaryThrottle = null;
        this.retryPolicy = null;
        this.sendOnExit = false;
        this.sendOnPause = false;
        this.cachedSize = -1;
        return this;
      }

      /**
       * At defaults with no sub-messages this returns 30 bytes. sessionTimeout 5000 costs 3 and
       * multiplier 5; maxEvents 20 and maxBytes 200 cost 2 and 3; flushDelay 60000 costs 4 and
       * batchSize 10000 costs 3; dropOld, compress and autoStart cost 2 each; interval 60000 costs
       * 4.
       */
      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.sessionTimeout);
        size += CodedOutputByteBufferNano.computeFloatSize(2, this.multiplier);
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.maxEvents);
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.maxBytes);
        size += CodedOutputByteBufferNano.computeInt64Size(5, this.flushDelay);
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.batchSize);
        size += CodedOutputByteBufferNano.computeBoolSize(7, this.dropOld);
        size += CodedOutputByteBufferNano.computeBoolSize(8, this.compress);
        size += CodedOutputByteBufferNano.computeInt64Size(9, this.interval);
        if (this.primaryThrottle != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(10, this.primaryThrottle);
        }
        if (this.secondaryThrottle != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(11, this.secondaryThrottle);
        }
        if (this.tertiaryThrottle != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(12, this.tertiaryThrottle);
        }
        size += CodedOutputByteBufferNano.computeBoolSize(13, this.autoStart);
        if (this.quaternaryThrottle != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(14, this.quaternaryThrottle);
        }
        if (this.retryPolicy != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(15, this.retryPolicy);
        }
        // Counted only when true. Field 16 gives tag 128, a two-byte varint, so true adds 3 bytes,
        // and sendOnPause (field 17, tag 136) likewise.
        if (this.sendOnExit != false) {
          size += CodedOutputByteBufferNano.computeBoolSize(16, this.sendOnExit);
        }
        if (this.sendOnPause != false) {
          size += CodedOutputByteBufferNano.computeBoolSize(17, this.sendOnPause);
        }
        return size;
      }

      /**
       * Reads the 17 fields by tag. Any field not present keeps the value it held before the call,
       * usually its reset default.
       */
      @Override
      public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // Done.
              return this;
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                // Done.
                return this;
              }
              break;
            }
            case 8: {
              this.sessionTimeout = input.readInt64();
              break;
            }
            // Tag 21 is field 2 with wire type 5 (2 << 3 | 5), a 4-byte little-endian float.
            case 21: {
              this.multiplier = input.readFloat();
              break;
            }
            case 24: {
              this.maxEvents = input.readInt32();
              break;
            }
            case 32: {
              this.maxBytes = input.readInt32();
              break;
            }
            case 40: {
              this.flushDelay = input.readInt64();
              break;
            }
            case 48: {
              this.batchSize = input.readInt32();
              break;
            }
            case 56: {
              this.dropOld = input.readBool();
              break;
            }
            case 64: {
              this.compress = input.readBool();
              break;
            }
            case 72: {
              this.interval = input.readInt64();
              break;
            }
            // Tags 82, 90, 98 and 114 (fields 10, 11, 12, 14) each fill their own Throttle
            // instance, created on first sight and merged into on repeats.
            case 82: {
              if (this.primaryThrottle == null) {
                this.primaryThrottle = new Throttle();
              }
              input.readMessage(this.primaryThrottle);
              break;
            }
            case 90: {
              if (this.secondaryThrottle == null) {
                this.secondaryThrottle = new Throttle();
              }
              input.readMessage(this.secondaryThrottle);
              break;
            }
            case 98: {
              if (this.tertiaryThrottle == null) {
                this.tertiaryThrottle = new Throttle();
              }
              input.readMessage(this.tertiaryThrottle);
              break;
            }
            case 104: {
              this.autoStart = input.readBool();
              break;
            }
            case 114: {
              if (this.quaternaryThrottle == null) {
                this.quaternaryThrottle = new Throttle();
              }
              input.readMessage(this.quaternaryThrottle);
              break;
            }
            // Tag 122 is field 15, the retry policy, merged into any existing instance.
            case 122: {
              if (this.retryPolicy == null) {
                this.retryPolicy = new Retry();
              }
              input.readMessage(this.retryPolicy);
              break;
            }
            // Tag 128 is field 16 as a varint, the first two-byte tag in this message.
            case 128: {
              this.sendOnExit = input.readBool();
              break;
            }
            case 136: {
              this.sendOnPause = input.readBool();
              break;
            }
          }
        }
      }

      /**
       * Writes in field order 1 to 17. Float field 2 goes out as fixed32.
       */
      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt64(1, this.sessionTimeout);
        output.writeFloat(2, this.multiplier);
        output.writeInt32(3, this.maxEvents);
        output.writeInt32(4, this.maxBytes);
        output.writeInt64(5, this.flushDelay);
        output.writeInt32(6, this.batchSize);
        output.writeBool(7, this.dropOld);
        output.writeBool(8, this.compress);
        output.writeInt64(9, this.interval);
        if (this.primaryThrottle != null) {
          output.writeMessage(10, this.primaryThrottle);
        }
        if (this.secondaryThrottle != null) {
          output.writeMessage(11, this.secondaryThrottle);
        }
        if (this.tertiaryThrottle != null) {
          output.writeMessage(12, this.tertiaryThrottle);
        }
        output.writeBool(13, this.autoStart);
        if (this.quaternaryThrottle != null) {
          output.writeMessage(14, this.quaternaryThrottle);
        }
        if (this.retryPolicy != null) {
          output.writeMessage(15, this.retryPolicy);
        }
        if (this.sendOnExit != false) {
          output.writeBool(16, this.sendOnExit);
        }
        if (this.sendOnPause != false) {
          output.writeBool(17, this.sendOnPause);
        }
        super.writeTo(output);
      }

      /**
       * Both booleans are always written, enabled defaulting to true, so every present Throttle
       * costs at least 4 body bytes plus its optional window.
       */
      public static final class Throttle extends
          MessageNano {

        public boolean enabled;
        public boolean allowBurst;
        public Window2 window;
        public Throttle() {
          this.reset();
        }

        /**
         * enabled starts as true, so a decoded Throttle that omits field 1 reads as enabled.
         */
        public Throttle reset() {
          this.enabled = true;
          this.allowBurst = false;
          this.window = null;
          this.cachedSize = -1;
          return this;
        }

        @Override
        protected int computeSerializedSize() {
          int size = super.computeSerializedSize();
          size += CodedOutputByteBufferNano.computeBoolSize(1, this.enabled);
          size += CodedOutputByteBufferNano.computeBoolSize(2, this.allowBurst);
          if (this.window != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.window);
          }
          return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                // Done.
                return this;
              default: {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                  // Done.
                  return this;
                }
                break;
              }
              case 8: {
                this.enabled = input.readBool();
                break;
              }
              case 16: {
                this.allowBurst = input.readBool();
                break;
              }
              // Tag 26 is field 3 with wire type 2. The window is created on first sight and
              // merged into on repeats.
              case 26: {
                if (this.window == null) {
                  this.window = new Window2();
                }
                input.readMessage(this.window);
                break;
              }
            }
          }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
          output.writeBool(1, this.enabled);
          output.writeBool(2, this.allowBurst);
          if (this.window != null) {
            output.writeMessage(3, this.window);
          }
          super.writeTo(output);
        }

        /**
         * Two int64 values, both always written. At 0 each costs 2 bytes, so a default Window2
         * body is 4 bytes.
         */
        public static final class Window2 extends
            MessageNano {

          public long startMillis;
          public long endMillis;
          public Window2() {
            this.reset();
          }

          public Window2 reset() {
            this.startMillis = 0L;
            this.endMillis = 0L;
            this.cachedSize = -1;
            return this;
          }

          @Override
          protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.startMillis);
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.endMillis);
            return size;
          }

          /**
           * Tags 8 and 16 are fields 1 and 2 as varints. A missing field keeps its previous value.
           */
          @Override
          public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  // Done.
                  return this;
                default: {
                  if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // Done.
                    return this;
                  }
                  break;
                }
                case 8: {
                  this.startMillis = input.readInt64();
                  break;
                }
                case 16: {
                  this.endMillis = input.readInt64();
                  break;
                }
              }
            }
          }

          @Override
          public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, this.startMillis);
            output.writeInt64(2, this.endMillis);
            super.writeTo(output);
          }

        }
      }

      /**
       * retryOnError defaults to true and retryOnTimeout to false. Both are always written, and
       * the optional backoff comes third.
       */
      public static final class Retry extends
          MessageNano {

        public boolean retryOnError;
        public boolean retryOnTimeout;
        public Backoff backoff;
        public Retry() {
          this.reset();
        }

        public Retry reset() {
          this.retryOnError = true;
          this.retryOnTimeout = false;
          this.backoff = null;
          this.cachedSize = -1;
          return this;
        }

        @Override
        protected int computeSerializedSize() {
          int size = super.computeSerializedSize();
          size += CodedOutputByteBufferNano.computeBoolSize(1, this.retryOnError);
          size += CodedOutputByteBufferNano.computeBoolSize(2, this.retryOnTimeout);
          if (this.backoff != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.backoff);
          }
          return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                // Done.
                return this;
              default: {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                  // Done.
                  return this;
                }
                break;
              }
              case 8: {
                this.retryOnError = input.readBool();
                break;
              }
              case 16: {
                this.retryOnTimeout = input.readBool();
                break;
              }
              // Tag 26 is field 3, the nested Backoff, merged into any existing instance.
              case 26: {
                if (this.backoff == null) {
                  this.backoff = new Backoff();
                }
                input.readMessage(this.backoff);
                break;
              }
            }
          }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
          output.writeBool(1, this.retryOnError);
          output.writeBool(2, this.retryOnTimeout);
          if (this.backoff != null) {
            output.writeMessage(3, this.backoff);
          }
          super.writeTo(output);
        }

        /**
         * Two int64 delays and an enum-like attempts value, all always written.
         */
        public static final class Backoff extends
            MessageNano {

          public long initialDelay;
          public long maxDelay;
          public int attempts;
          public Backoff() {
            this.reset();
          }

          public Backoff reset() {
            this.initialDelay = 0L;
            this.maxDelay = 0L;
            this.attempts = 0;
            this.cachedSize = -1;
            return this;
          }

          @Override
          protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.initialDelay);
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.maxDelay);
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.attempts);
            return size;
          }

          @Override
          public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  // Done.
                  return this;
                default: {
                  if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // Done.
                    return this;
                  }
                  break;
                }
                case 8: {
                  this.initialDelay = input.readInt64();
                  break;
                }
                case 16: {
                  this.maxDelay = input.readInt64();
                  break;
                }
                // attempts accepts only 0 to 3. Any other value is dropped and attempts keeps what
                // it held, so reading 7 into a fresh Backoff leaves 0.
                case 24: {
                  int value = input.readInt32();
                  switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                      this.attempts = value;
                      break;
                    default:
                      // ignore unknown enum value
                      break;
                  }
                  break;
                }
              }
            }
          }

          /**
           * Writes all three fields even at 0, so a default Backoff body is 6 bytes.
           */
          @Override
          public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, this.initialDelay);
            output.writeInt64(2, this.maxDelay);
            output.writeInt32(3, this.attempts);
            super.writeTo(output);
          }

        }
      }
    }

    /**
     * Two repeated enum-like int lists: primary accepts 0 to 4, secondary only 0, 2 and 3.
     * Decoding takes both the unpacked form, one tag per value, and the packed form, one
     * length-delimited block, while writeTo always emits the unpacked form.
     */
    public static final class IntArrays extends
        MessageNano {

      public int[] primary;
      public int[] secondary;
      public IntArrays() {
        this.reset();
      }

      /**
       * Both lists start as the runtime's shared zero-length int array. Decoding always allocates
       * a new array before storing values.
       */
      public IntArrays reset() {
        this.primary = WireFormatNano.EMPTY_INT_ARRAY;
        this.secondary = WireFormatNano.EMPTY_INT_ARRAY;
        this.cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each value costs its varint plus one tag byte; a negative value takes a 10-byte varint.
        // An int array has no null slots, so dataCount equals the length.
        if (this.primary != null && this.primary.length > 0) {
          int dataSize = 0;
          int dataCount = 0;
          for (int i = 0; i < this.primary.length; i++) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.primary[i]);
          }
          size += dataSize;
          size += 1 * dataCount;
        }
        if (this.secondary != null && this.secondary.length > 0) {
          int dataSize = 0;
          for (int i = 0; i < this.secondary.length; i++) {
            dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.secondary[i]);
          }
          size += dataSize;
          size += 1 * this.secondary.length;
        }
        return size;
      }

      @Override
      public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // Done.
              return this;
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                // Done.
                return this;
              }
              break;
            }
            // Tag 8 is field 1 unpacked. Values are filtered into a scratch array sized for the
            // whole run, and rejected ones are not copied. With primary [2] and a run of 1, 9, 4,
            // validValues becomes [1, 4, 0] with validCount 2, and the result is [2, 1, 4].
            case 8: {
              int length0 = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
              int[] validValues = new int[length0];
              int validCount = 0;
              for (int i = 0; i < length0; i++) {
                // The first value's tag was already consumed by the outer loop. Each later value's
                // own tag is read here first.
                if (i != 0) {
                  input.readTag();
                }
                int value = input.readInt32();
                switch (value) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                    validValues[validCount++] = value;
                }
              }
              if (validCount != 0) {
                int offset0 = this.primary == null ? 0 : this.primary.length;
                // The scratch array is reused only when nothing came before and nothing was
                // dropped; otherwise it would carry unused trailing slots.
                if (offset0 == 0 && validCount == length0) {
                  this.primary = validValues;
                } else {
                  int[] newArray0 = new int[offset0 + validCount];
                  if (offset0 != 0) {
                    java.lang.System.arraycopy(this.primary, 0, newArray0, 0, offset0);
                  }
                  java.lang.System.arraycopy(validValues, 0, newArray0, offset0, validCount);
                  this.primary = newArray0;
                }
              }
              break;
            }
            // Tag 10 is field 1 packed: a byte length, then back-to-back varints. The pushed limit
            // confines reads to that block. A first pass counts accepted values so the result is
            // allocated at its exact size, then the input is rewound for a second pass. A block
            // holding 1, 7, 3 counts 2 and appends [1, 3].
            case 10: {
              int length0 = input.readRawVarint32();
              int oldLimit0 = input.pushLimit(length0);
              // First pass to compute count.
              int validCount = 0;
              int startPos0 = input.getPosition();
              for (; input.getBytesUntilLimit() > 0;) {
                int value = input.readInt32();
                switch (value) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                    validCount++;
                    break;
                  default:
                    continue;
                }
              }
              // If no value in the block is accepted, the block stays consumed and primary is left
              // unchanged.
              if (validCount != 0) {
                input.rewindToPosition(startPos0);
                int offset0 = this.primary == null ? 0 : this.primary.length;
                int[] newArray0 = new int[offset0 + validCount];
                if (offset0 != 0) {
                  java.lang.System.arraycopy(this.primary, 0, newArray0, 0, offset0);
                }
                // Second pass to actually read the values.
                for (; input.getBytesUntilLimit() > 0;) {
                  int value = input.readInt32();
                  switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                      newArray0[offset0++] = value;
                    default:
                      continue;
                  }
                }
                this.primary = newArray0;
              }
              // Runs whether or not anything was kept, restoring the enclosing message's limit.
              // Skipping it would cut the rest of the parse short.
              input.popLimit(oldLimit0);
              break;
            }
            // Tag 16 is field 2 unpacked, filtered like primary but against the narrower set 0, 2
            // and 3.
            case 16: {
              int length0 = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
              int[] validValues = new int[length0];
              int validCount = 0;
              for (int i = 0; i < length0; i++) {
                if (i != 0) {
                  input.readTag();
                }
                int value = input.readInt32();
                // 1 is rejected here even though primary accepts it.
                switch (value) {
                  case 0:
                  case 2:
                  case 3:
                    validValues[validCount++] = value;
                }
              }
              if (validCount != 0) {
                int offset0 = this.secondary == null ? 0 : this.secondary.length;
                if (offset0 == 0 && validCount == length0) {
                  this.secondary = validValues;
                } else {
                  int[] newArray0 = new int[offset0 + validCount];
                  if (offset0 != 0) {
                    java.lang.System.arraycopy(this.secondary, 0, newArray0, 0, offset0);
                  }
                  java.lang.System.arraycopy(validValues, 0, newArray0, offset0, validCount);
                  this.secondary = newArray0;
                }
              }
              break;
            }
            // Tag 18 is field 2 packed, using the same two-pass count, rewind and fill as field
            // 1's packed case.
            case 18: {
              int length0 = input.readRawVarint32();
              int oldLimit0 = input.pushLimit(length0);
              // First pass to compute count.
              int validCount = 0;
              int startPos0 = input.getPosition();
              for (; input.getBytesUntilLimit() > 0;) {
                int value = input.readInt32();
                switch (value) {
                  case 0:
                  case 2:
                  case 3:
                    validCount++;
                    break;
                  default:
                    continue;
                }
              }
              if (validCount != 0) {
                input.rewindToPosition(startPos0);
                int offset0 = this.secondary == null ? 0 : this.secondary.length;
                int[] newArray0 = new int[offset0 + validCount];
                if (offset0 != 0) {
                  java.lang.System.arraycopy(this.secondary, 0, newArray0, 0, offset0);
                }
                // Second pass to actually read the values.
                for (; input.getBytesUntilLimit() > 0;) {
                  int value = input.readInt32();
                  switch (value) {
                    case 0:
                    case 2:
                    case 3:
                      newArray0[offset0++] = value;
                    default:
                      continue;
                  }
                }
                this.secondary = newArray0;
              }
              input.popLimit(oldLimit0);
              break;
            }
          }
        }
      }

      /**
       * Each value gets its own tag, 8 for primary and 16 for secondary, so even data that arrived
       * packed goes out unpacked.
       */
      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.primary != null && this.primary.length > 0) {
          for (int i = 0; i < this.primary.length; i++) {
            output.writeInt32(1, this.primary[i]);
          }
        }
        if (this.secondary != null && this.secondary.length > 0) {
          for (int i = 0; i < this.secondary.length; i++) {
            output.writeInt32(2, this.secondary[i]);
          }
        }
        super.writeTo(output);
      }

    }
  }

  /**
   * 23 booleans and one enum-like int. The first 21 booleans are always written,
   * collectNetworkType and collectIpInfo only when true, and accuracyLevel only when it is not -1.
   * Field numbers 5, 7, 10, 13, 14, 17, 20 and 30 to 32 are unused, so their tags are skipped on
   * read.
   */
  public static final class Flags extends
      MessageNano {

    public boolean collectLocation;
    public boolean collectWifi;
    public boolean collectCellular;
    public boolean collectDeviceId;
    public boolean collectAdvertisingId;
    public boolean collectPackages;
    public boolean collectSensors;
    public boolean collectBattery;
    public boolean collectScreen;
    public boolean collectCarrier;
    public boolean collectLocale;
    public boolean collectTimezone;
    public boolean collectUserAgent;
    public boolean collectAppState;
    public boolean collectCrashes;
    public boolean collectAnr;
    public boolean collectErrors;
    public boolean collectEvents;
    public boolean collectSessions;
    public boolean collectPermissions;
    public boolean collectStorage;
    public boolean collectNetworkType;
    public boolean collectIpInfo;
    public int accuracyLevel;
    public Flags() {
      this.reset();
    }

    /**
     * collectLocale and collectPermissions default to true and accuracyLevel to -1. Every other
     * flag starts false.
     */
    public Flags reset() {
      this.collectLocation = false;
      this.collectWifi = false;
      this.collectCellular = false;
      this.collectDeviceId = false;
      this.collectAdvertisingId = false;
      this.collectPackages = false;
      this.collectSensors = false;
      this.collectBattery = false;
      this.collectScreen = false;
      this.collectCarrier = false;
      this.collectLocale = true;
      this.collectTimezone = false;
      this.collectUserAgent = false;
      this.collectAppState = false;
      this.collectCrashes = false;
      this.collectAnr = false;
      this.collectErrors = false;
      this.collectEvents = false;
      this.collectSessions = false;
      this.collectPermissions = true;
      this.collectStorage = false;
      this.collectNetworkType = false;
      this.collectIpInfo = false;
      this.accuracyLevel = -1;
      this.cachedSize = -1;
      return this;
    }

    /**
     * At defaults the 21 always-written booleans cost 53 bytes: 10 with field numbers up to 15
     * take 2 bytes each, and 11 with two-byte tags take 3 each.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeBoolSize(1, this.collectLocation);
      size += CodedOutputByteBufferNano.computeBoolSize(2, this.collectWifi);
      size += CodedOutputByteBufferNano.computeBoolSize(3, this.collectCellular);
      size += CodedOutputByteBufferNano.computeBoolSize(4, this.collectDeviceId);
      size += CodedOutputByteBufferNano.computeBoolSize(6, this.collectAdvertisingId);
      size += CodedOutputByteBufferNano.computeBoolSize(8, this.collectPackages);
      size += CodedOutputByteBufferNano.computeBoolSize(9, this.collectSensors);
      size += CodedOutputByteBufferNano.computeBoolSize(11, this.collectBattery);
      size += CodedOutputByteBufferNano.computeBoolSize(12, this.collectScreen);
      size += CodedOutputByteBufferNano.computeBoolSize(15, this.collectCarrier);
      size += CodedOutputByteBufferNano.computeBoolSize(16, this.collectLocale);
      size += CodedOutputByteBufferNano.computeBoolSize(18, this.collectTimezone);
      size += CodedOutputByteBufferNano.computeBoolSize(19, this.collectUserAgent);
      size += CodedOutputByteBufferNano.computeBoolSize(21, this.collectAppState);
      size += CodedOutputByteBufferNano.computeBoolSize(22, this.collectCrashes);
      size += CodedOutputByteBufferNano.computeBoolSize(23, this.collectAnr);
      size += CodedOutputByteBufferNano.computeBoolSize(24, this.collectErrors);
      size += CodedOutputByteBufferNano.computeBoolSize(25, this.collectEvents);
      size += CodedOutputByteBufferNano.computeBoolSize(26, this.collectSessions);
      size += CodedOutputByteBufferNano.computeBoolSize(27, this.collectPermissions);
      size += CodedOutputByteBufferNano.computeBoolSize(28, this.collectStorage);
      if (this.collectNetworkType != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(29, this.collectNetworkType);
      }
      if (this.collectIpInfo != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(33, this.collectIpInfo);
      }
      // -1 is the default and is skipped. 0 or 1 costs 3 bytes: the two-byte tag 272 plus one
      // value byte.
      if (this.accuracyLevel != -1) {
        size += CodedOutputByteBufferNano.computeInt32Size(34, this.accuracyLevel);
      }
      return size;
    }

    /**
     * Each boolean tag is field << 3 with varint wire type. 264 is field 33 and 272 is field 34.
     */
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 8: {
            this.collectLocation = input.readBool();
            break;
          }
          case 16: {
            this.collectWifi = input.readBool();
            break;
          }
          case 24: {
            this.collectCellular = input.readBool();
            break;
          }
          case 32: {
            this.collectDeviceId = input.readBool();
            break;
          }
          case 48: {
            this.collectAdvertisingId = input.readBool();
            break;
          }
          case 64: {
            this.collectPackages = input.readBool();
            break;
          }
          case 72: {
            this.collectSensors = input.readBool();
            break;
          }
          case 88: {
            this.collectBattery = input.readBool();
            break;
          }
          case 96: {
            this.collectScreen = input.readBool();
            break;
          }
          case 120: {
            this.collectCarrier = input.readBool();
            break;
          }
          case 128: {
            this.collectLocale = input.readBool();
            break;
          }
          case 144: {
            this.collectTimezone = input.readBool();
            break;
          }
          case 152: {
            this.collectUserAgent = input.readBool();
            break;
          }
          case 168: {
            this.collectAppState = input.readBool();
            break;
          }
          case 176: {
            this.collectCrashes = input.readBool();
            break;
          }
          case 184: {
            this.collectAnr = input.readBool();
            break;
          }
          case 192: {
            this.collectErrors = input.readBool();
            break;
          }
          case 200: {
            this.collectEvents = input.readBool();
            break;
          }
          case 208: {
            this.collectSessions = input.readBool();
            break;
          }
          case 216: {
            this.collectPermissions = input.readBool();
            break;
          }
          case 224: {
            this.collectStorage = input.readBool();
            break;
          }
          case 232: {
            this.collectNetworkType = input.readBool();
            break;
          }
          case 264: {
            this.collectIpInfo = input.readBool();
            break;
          }
          // Only -1, 0 and 1 are kept; other values are dropped and the field keeps its previous
          // value. -1 arrives as a 10-byte varint and passes this check.
          case 272: {
            int value = input.readInt32();
            switch (value) {
              case -1:
              case 0:
              case 1:
                this.accuracyLevel = value;
                break;
              default:
                // ignore unknown enum value
                break;
            }
            break;
          }
        }
      }
    }

    /**
     * The always-written booleans come first in field order, followed by the three conditional
     * fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeBool(1, this.collectLocation);
      output.writeBool(2, this.collectWifi);
      output.writeBool(3, this.collectCellular);
      output.writeBool(4, this.collectDeviceId);
      output.writeBool(6, this.collectAdvertisingId);
      output.writeBool(8, this.collectPackages);
      output.writeBool(9, this.collectSensors);
      output.writeBool(11, this.collectBattery);
      output.writeBool(12, this.collectScreen);
      output.writeBool(15, this.collectCarrier);
      output.writeBool(16, this.collectLocale);
      output.writeBool(18, this.collectTimezone);
      output.writeBool(19, this.collectUserAgent);
      output.writeBool(21, this.collectAppState);
      output.writeBool(22, this.collectCrashes);
      output.writeBool(23, this.collectAnr);
      output.writeBool(24, this.collectErrors);
      output.writeBool(25, this.collectEvents);
      output.writeBool(26, this.collectSessions);
      output.writeBool(27, this.collectPermissions);
      output.writeBool(28, this.collectStorage);
      if (this.collectNetworkType != false) {
        output.writeBool(29, this.collectNetworkType);
      }
      if (this.collectIpInfo != false) {
        output.writeBool(33, this.collectIpInfo);
      }
      if (this.accuracyLevel != -1) {
        output.writeInt32(34, this.accuracyLevel);
      }
      super.writeTo(output);
    }

  }

  /**
   * name, group, id and seed are always written whatever their value, unlike StartupRequest's
   * optional strings. variants is repeated, and bucketIds is a repeated enum-like list that
   * accepts only 1 and 2.
   */
  public static final class Experiment extends
      MessageNano {

    /**
     * Shared zero-length default for Experiment[] fields, created lazily under the runtime's lock
     * like Section's.
     */
    private static volatile Experiment[] _emptyArray;
    public static Experiment[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Experiment[0];
          }
        }
      }
      return _emptyArray;
    }
    public String name;
    public String group;
    public String id;
    public Variant[] variants;
    public long seed;
    public int[] bucketIds;
    public Experiment() {
      this.reset();
    }

    /**
     * All three strings get one decrypted value, so none is null when the unconditional writes
     * below run.
     */
    public Experiment reset() {
      String defaultValue = decrypt_string.decrypt(new int[]{20640});
      this.name = defaultValue;
      this.group = defaultValue;
      this.id = defaultValue;
      this.variants = Variant.emptyArray();
      this.seed = 0L;
      this.bucketIds = WireFormatNano.EMPTY_INT_ARRAY;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each string counts its tag, length varint and UTF-8 bytes even at its default.
      size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
      size += CodedOutputByteBufferNano.computeStringSize(2, this.group);
      size += CodedOutputByteBufferNano.computeStringSize(3, this.id);
      if (this.variants != null && this.variants.length > 0) {
        for (int i = 0; i < this.variants.length; i++) {
          Variant element = this.variants[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      size += CodedOutputByteBufferNano.computeInt64Size(5, this.seed);
      // Counted as one tag byte per element plus each varint, matching writeTo's unpacked output
      // under tag 48.
      if (this.bucketIds != null && this.bucketIds.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.bucketIds.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.bucketIds[i]);
        }
        size += dataSize;
        size += 1 * this.bucketIds.length;
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 10: {
            this.name = input.readString();
            break;
          }
          case 18: {
            this.group = input.readString();
            break;
          }
          case 26: {
            this.id = input.readString();
            break;
          }
          // Tag 34 is field 4. Each Variant is read through its own length limit and appended per
          // run.
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.variants == null ? 0 : this.variants.length;
            Variant[] newArray = new Variant[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.variants, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Variant();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new Variant();
            input.readMessage(newArray[i]);
            this.variants = newArray;
            break;
          }
          case 40: {
            this.seed = input.readInt64();
            break;
          }
          // Tag 48 is field 6 unpacked, filtered to 1 and 2. A run of 0, 2 on an empty list keeps
          // only [2].
          case 48: {
            int length0 = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
            int[] validValues = new int[length0];
            int validCount = 0;
            for (int i = 0; i < length0; i++) {
              if (i != 0) {
                input.readTag();
              }
              int value = input.readInt32();
              switch (value) {
                case 1:
                case 2:
                  validValues[validCount++] = value;
              }
            }
            if (validCount != 0) {
              int offset0 = this.bucketIds == null ? 0 : this.bucketIds.length;
              if (offset0 == 0 && validCount == length0) {
                this.bucketIds = validValues;
              } else {
                int[] newArray0 = new int[offset0 + validCount];
                if (offset0 != 0) {
                  java.lang.System.arraycopy(this.bucketIds, 0, newArray0, 0, offset0);
                }
                java.lang.System.arraycopy(validValues, 0, newArray0, offset0, validCount);
                this.bucketIds = newArray0;
              }
            }
            break;
          }
          // Tag 50 is field 6 packed: the values in the block are counted, the input is rewound,
          // and only 1 and 2 are copied.
          case 50: {
            int length0 = input.readRawVarint32();
            int oldLimit0 = input.pushLimit(length0);
            // First pass to compute count.
            int validCount = 0;
            int startPos0 = input.getPosition();
            for (; input.getBytesUntilLimit() > 0;) {
              int value = input.readInt32();
              switch (value) {
                case 1:
                case 2:
                  validCount++;
                  break;
                default:
                  continue;
              }
            }
            if (validCount != 0) {
              input.rewindToPosition(startPos0);
              int offset0 = this.bucketIds == null ? 0 : this.bucketIds.length;
              int[] newArray0 = new int[offset0 + validCount];
              if (offset0 != 0) {
                java.lang.System.arraycopy(this.bucketIds, 0, newArray0, 0, offset0);
              }
              // Second pass to actually read the values.
              for (; input.getBytesUntilLimit() > 0;) {
                int value = input.readInt32();
                switch (value) {
                  case 1:
                  case 2:
                    newArray0[offset0++] = value;
                  default:
                    continue;
                }
              }
              this.bucketIds = newArray0;
            }
            input.popLimit(oldLimit0);
            break;
          }
        }
      }
    }

    /**
     * Writes the three strings, each variant, seed, then each bucket id as its own tag-48 record.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeString(1, this.name);
      output.writeString(2, this.group);
      output.writeString(3, this.id);
      if (this.variants != null && this.variants.length > 0) {
        for (int i = 0; i < this.variants.length; i++) {
          Variant element = this.variants[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      output.writeInt64(5, this.seed);
      if (this.bucketIds != null && this.bucketIds.length > 0) {
        for (int i = 0; i < this.bucketIds.length; i++) {
          output.writeInt32(6, this.bucketIds[i]);
        }
      }
      super.writeTo(output);
    }

    /**
     * A key and value string pair, both always written, so an empty Variant still carries two
     * tagged strings.
     */
    public static final class Variant extends
        MessageNano {

      /**
       * Lazily created shared zero-length default for Variant[] fields.
       */
      private static volatile Variant[] _emptyArray;
      public static Variant[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
          synchronized (
              InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Variant[0];
            }
          }
        }
        return _emptyArray;
      }
      public String key;
      public String value;
      public Variant() {
        this.reset();
      }

      public Variant reset() {
        String defaultValue = decrypt_string.decrypt(new int[]{13883});
        this.key = defaultValue;
        this.value = defaultValue;
        this.cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        return size;
      }

      @Override
      public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // Done.
              return this;
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                // Done.
                return this;
              }
              break;
            }
            case 10: {
              this.key = input.readString();
              break;
            }
            case 18: {
              this.value = input.readString();
              break;
            }
          }
        }
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.key);
        output.writeString(2, this.value);
        super.writeTo(output);
      }

    }
  }

  /**
   * rate, salt, lifetime and maxSamples are always written. The four window fields go out only
   * when they differ from their reset values (43200, 3600, 86400, 30). percents and buckets are
   * repeated ints kept without any filtering, in either packed or unpacked form.
   */
  public static final class Sampling extends
      MessageNano {

    public long rate;
    public String salt;
    public int[] percents;
    public long lifetime;
    public int maxSamples;
    public long shortWindow;
    public long mediumWindow;
    public long longWindow;
    public int[] buckets;
    public long extendedWindow;
    public Sampling() {
      this.reset();
    }

    /**
     * salt is decrypted on each reset. lifetime and maxSamples have non-zero defaults but are sent
     * anyway.
     */
    public Sampling reset() {
      this.rate = 0L;
      this.salt = decrypt_string.decrypt(new int[]{33833});
      this.percents = WireFormatNano.EMPTY_INT_ARRAY;
      this.lifetime = 259200L;
      this.maxSamples = 10;
      this.shortWindow = 43200L;
      this.mediumWindow = 3600L;
      this.longWindow = 86400L;
      this.buckets = WireFormatNano.EMPTY_INT_ARRAY;
      this.extendedWindow = 30L;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.rate);
      size += CodedOutputByteBufferNano.computeStringSize(2, this.salt);
      // One tag byte per element plus each varint. Negative entries take 10 bytes each.
      if (this.percents != null && this.percents.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.percents.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.percents[i]);
        }
        size += dataSize;
        size += 1 * this.percents.length;
      }
      size += CodedOutputByteBufferNano.computeInt64Size(4, this.lifetime);
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.maxSamples);
      // Skipping a default loses nothing, because a reader starts from reset: an absent field 6
      // reads back as 43200.
      if (this.shortWindow != 43200L) {
        size += CodedOutputByteBufferNano.computeInt64Size(6, this.shortWindow);
      }
      if (this.mediumWindow != 3600L) {
        size += CodedOutputByteBufferNano.computeInt64Size(7, this.mediumWindow);
      }
      if (this.longWindow != 86400L) {
        size += CodedOutputByteBufferNano.computeInt64Size(8, this.longWindow);
      }
      if (this.buckets != null && this.buckets.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.buckets.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.buckets[i]);
        }
        size += dataSize;
        size += 1 * this.buckets.length;
      }
      if (this.extendedWindow != 30L) {
        size += CodedOutputByteBufferNano.computeInt64Size(10, this.extendedWindow);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 8: {
            this.rate = input.readInt64();
            break;
          }
          case 18: {
            this.salt = input.readString();
            break;
          }
          // Tag 24 is field 3 unpacked. Values are appended per run with no filtering.
          case 24: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
            int i = this.percents == null ? 0 : this.percents.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.percents, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt32();
            this.percents = newArray;
            break;
          }
          // Tag 26 is field 3 packed. Every varint in the block is counted, then the input is
          // rewound and the same number is read. A 3-byte block holding 5 and 200 yields 2 values,
          // since 200 needs two bytes.
          case 26: {
            int length0 = input.readRawVarint32();
            int oldLimit0 = input.pushLimit(length0);
            // First pass to compute count.
            int count = 0;
            int startPos0 = input.getPosition();
            for (; input.getBytesUntilLimit() > 0; count++) {
              input.readInt32();
            }
            input.rewindToPosition(startPos0);
            int j = this.percents == null ? 0 : this.percents.length;
            // Second pass to actually read the values.
            int newArray0[] = new int[j + count];
            if (j != 0) {
              java.lang.System.arraycopy(this.percents, 0, newArray0, 0, j);
            }
            for (; j < newArray0.length; j++) {
              newArray0[j] = input.readInt32();
            }
            this.percents = newArray0;
            input.popLimit(oldLimit0);
            break;
          }
          case 32: {
            this.lifetime = input.readInt64();
            break;
          }
          case 40: {
            this.maxSamples = input.readInt32();
            break;
          }
          case 48: {
            this.shortWindow = input.readInt64();
            break;
          }
          case 56: {
            this.mediumWindow = input.readInt64();
            break;
          }
          case 64: {
            this.longWindow = input.readInt64();
            break;
          }
          // Tag 72 is field 9 unpacked, appended exactly like percents.
          case 72: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 72);
            int i = this.buckets == null ? 0 : this.buckets.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.buckets, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt32();
            this.buckets = newArray;
            break;
          }
          // Tag 74 is field 9 packed. The count-then-read passes mirror field 3's.
          case 74: {
            int length0 = input.readRawVarint32();
            int oldLimit0 = input.pushLimit(length0);
            // First pass to compute count.
            int count = 0;
            int startPos0 = input.getPosition();
            for (; input.getBytesUntilLimit() > 0; count++) {
              input.readInt32();
            }
            input.rewindToPosition(startPos0);
            int j = this.buckets == null ? 0 : this.buckets.length;
            // Second pass to actually read the values.
            int newArray0[] = new int[j + count];
            if (j != 0) {
              java.lang.System.arraycopy(this.buckets, 0, newArray0, 0, j);
            }
            for (; j < newArray0.length; j++) {
              newArray0[j] = input.readInt32();
            }
            this.buckets = newArray0;
            input.popLimit(oldLimit0);
            break;
          }
          // Tag 80 is field 10. A decoded 30 sets the default again, and it will then be skipped
          // on write.
          case 80: {
            this.extendedWindow = input.readInt64();
            break;
          }
        }
      }
    }

    /**
     * percents and buckets are written unpacked, one tag per value, whichever form they were read
     * in.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeInt64(1, this.rate);
      output.writeString(2, this.salt);
      if (this.percents != null && this.percents.length > 0) {
        for (int i = 0; i < this.percents.length; i++) {
          output.writeInt32(3, this.percents[i]);
        }
      }
      output.writeInt64(4, this.lifetime);
      output.writeInt32(5, this.maxSamples);
      if (this.shortWindow != 43200L) {
        output.writeInt64(6, this.shortWindow);
      }
      if (this.mediumWindow != 3600L) {
        output.writeInt64(7, this.mediumWindow);
      }
      if (this.longWindow != 86400L) {
        output.writeInt64(8, this.longWindow);
      }
      if (this.buckets != null && this.buckets.length > 0) {
        for (int i = 0; i < this.buckets.length; i++) {
          output.writeInt32(9, this.buckets[i]);
        }
      }
      if (this.extendedWindow != 30L) {
        output.writeInt64(10, this.extendedWindow);
      }
      super.writeTo(output);
    }

  }

  /**
   * A single uint32 limit that defaults to 86400 and is sent only when it differs.
   */
  public static final class Quota extends
      MessageNano {

    public int limit;
    public Quota() {
      this.reset();
    }

    public Quota reset() {
      this.limit = 86400;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A negative int is encoded as its unsigned 32-bit value, a 5-byte varint, and readUInt32
      // gives back the same int bits.
      if (this.limit != 86400) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.limit);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 8: {
            this.limit = input.readUInt32();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.limit != 86400) {
        output.writeUInt32(1, this.limit);
      }
      super.writeTo(output);
    }

  }

  /**
   * A single int64 duration, always written. The default 18000000 needs a 4-byte varint, so the
   * body is 5 bytes.
   */
  public static final class Lifetime extends
      MessageNano {

    public long durationMillis;
    public Lifetime() {
      this.reset();
    }

    public Lifetime reset() {
      this.durationMillis = 18000000L;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.durationMillis);
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 8: {
            this.durationMillis = input.readInt64();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeInt64(1, this.durationMillis);
      super.writeTo(output);
    }

  }

  /**
   * Two optional Endpoint sub-messages under fields 1 and 2. Each is created on first read and
   * merged into on repeats.
   */
  public static final class Endpoints extends
      MessageNano {

    public Endpoint primary;
    public Endpoint secondary;
    public Endpoints() {
      this.reset();
    }

    public Endpoints reset() {
      this.primary = null;
      this.secondary = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.primary != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.primary);
      }
      if (this.secondary != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.secondary);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 10: {
            if (this.primary == null) {
              this.primary = new Endpoint();
            }
            input.readMessage(this.primary);
            break;
          }
          case 18: {
            if (this.secondary == null) {
              this.secondary = new Endpoint();
            }
            input.readMessage(this.secondary);
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.primary != null) {
        output.writeMessage(1, this.primary);
      }
      if (this.secondary != null) {
        output.writeMessage(2, this.secondary);
      }
      super.writeTo(output);
    }

  }

  /**
   * weight and ttl are written only when they differ from 100 and 60. A present but default
   * Endpoint therefore has an empty body and costs just its one-byte tag and a zero length, 2
   * bytes.
   */
  public static final class Endpoint extends
      MessageNano {

    public int weight;
    public long ttl;
    public Endpoint() {
      this.reset();
    }

    public Endpoint reset() {
      this.weight = 100;
      this.ttl = 60L;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.weight != 100) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.weight);
      }
      if (this.ttl != 60L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.ttl);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          // Tags 8 and 16 are fields 1 and 2. A decoded value equal to the default will be omitted
          // again on the next write.
          case 8: {
            this.weight = input.readInt32();
            break;
          }
          case 16: {
            this.ttl = input.readInt64();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.weight != 100) {
        output.writeInt32(1, this.weight);
      }
      if (this.ttl != 60L) {
        output.writeInt64(2, this.ttl);
      }
      super.writeTo(output);
    }

  }

  /**
   * Sixteen fields, each skipped at its default: the four booleans that default to true are
   * written only when false, the others only when true, and the ints only when they differ. A
   * default Features body is therefore empty, and its presence in StartupRequest costs only the
   * two-byte outer tag and a zero length.
   */
  public static final class Features extends
      MessageNano {

    public boolean enableLocation;
    public boolean enableNetwork;
    public boolean enableCrashes;
    public boolean enableAnr;
    public int maxQueueSize;
    public int batchSize;
    public int maxRetainedEvents;
    public int maxStorageBytes;
    public boolean enableDebugLog;
    public boolean enableTracing;
    public boolean enableProfiling;
    public boolean enableTelemetry;
    public Option[] rules;
    public boolean enableBackground;
    public boolean enableForeground;
    public int pollIntervalMs;
    public Features() {
      this.reset();
    }

    /**
     * enableLocation, enableNetwork, enableCrashes and enableAnr start true. The four int limits
     * and pollIntervalMs start at the values the size and write checks compare against.
     */
    public Features reset() {
      this.enableLocation = true;
      this.enableNetwork = true;
      this.enableCrashes = true;
      this.enableAnr = true;
      this.maxQueueSize = 10000;
      this.batchSize = 1000;
      this.maxRetainedEvents = 1000;
      this.maxStorageBytes = 200000;
      this.enableDebugLog = false;
      this.enableTracing = false;
      this.enableProfiling = false;
      this.enableTelemetry = false;
      this.rules = Option.emptyArray();
      this.enableBackground = false;
      this.enableForeground = false;
      this.pollIntervalMs = 4000;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Inverted check: fields that default to true cost 2 bytes only when false.
      if (this.enableLocation != true) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.enableLocation);
      }
      if (this.enableNetwork != true) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.enableNetwork);
      }
      if (this.enableCrashes != true) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.enableCrashes);
      }
      if (this.enableAnr != true) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.enableAnr);
      }
      if (this.maxQueueSize != 10000) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.maxQueueSize);
      }
      if (this.batchSize != 1000) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.batchSize);
      }
      if (this.maxRetainedEvents != 1000) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.maxRetainedEvents);
      }
      if (this.maxStorageBytes != 200000) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.maxStorageBytes);
      }
      if (this.enableDebugLog != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(9, this.enableDebugLog);
      }
      if (this.enableTracing != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(10, this.enableTracing);
      }
      if (this.enableProfiling != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(11, this.enableProfiling);
      }
      if (this.enableTelemetry != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(12, this.enableTelemetry);
      }
      // Each non-null Option adds its own tag 106 and length-prefixed body.
      if (this.rules != null && this.rules.length > 0) {
        for (int i = 0; i < this.rules.length; i++) {
          Option element = this.rules[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, element);
          }
        }
      }
      if (this.enableBackground != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(14, this.enableBackground);
      }
      if (this.enableForeground != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(15, this.enableForeground);
      }
      if (this.pollIntervalMs != 4000) {
        size += CodedOutputByteBufferNano.computeInt32Size(16, this.pollIntervalMs);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 8: {
            this.enableLocation = input.readBool();
            break;
          }
          case 16: {
            this.enableNetwork = input.readBool();
            break;
          }
          case 24: {
            this.enableCrashes = input.readBool();
            break;
          }
          case 32: {
            this.enableAnr = input.readBool();
            break;
          }
          case 40: {
            this.maxQueueSize = input.readInt32();
            break;
          }
          case 48: {
            this.batchSize = input.readInt32();
            break;
          }
          case 56: {
            this.maxRetainedEvents = input.readInt32();
            break;
          }
          case 64: {
            this.maxStorageBytes = input.readInt32();
            break;
          }
          case 72: {
            this.enableDebugLog = input.readBool();
            break;
          }
          case 80: {
            this.enableTracing = input.readBool();
            break;
          }
          case 88: {
            this.enableProfiling = input.readBool();
            break;
          }
          case 96: {
            this.enableTelemetry = input.readBool();
            break;
          }
          // Tag 106 is field 13. Options are appended per run like other repeated messages.
          case 106: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 106);
            int i = this.rules == null ? 0 : this.rules.length;
            Option[] newArray = new Option[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.rules, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Option();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new Option();
            input.readMessage(newArray[i]);
            this.rules = newArray;
            break;
          }
          case 112: {
            this.enableBackground = input.readBool();
            break;
          }
          case 120: {
            this.enableForeground = input.readBool();
            break;
          }
          // Tag 128 is field 16, the only two-byte tag in this message.
          case 128: {
            this.pollIntervalMs = input.readInt32();
            break;
          }
        }
      }
    }

    /**
     * Mirrors the size checks field by field, so a default Features writes nothing except what the
     * base class adds.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.enableLocation != true) {
        output.writeBool(1, this.enableLocation);
      }
      if (this.enableNetwork != true) {
        output.writeBool(2, this.enableNetwork);
      }
      if (this.enableCrashes != true) {
        output.writeBool(3, this.enableCrashes);
      }
      if (this.enableAnr != true) {
        output.writeBool(4, this.enableAnr);
      }
      if (this.maxQueueSize != 10000) {
        output.writeInt32(5, this.maxQueueSize);
      }
      if (this.batchSize != 1000) {
        output.writeInt32(6, this.batchSize);
      }
      if (this.maxRetainedEvents != 1000) {
        output.writeInt32(7, this.maxRetainedEvents);
      }
      if (this.maxStorageBytes != 200000) {
        output.writeInt32(8, this.maxStorageBytes);
      }
      if (this.enableDebugLog != false) {
        output.writeBool(9, this.enableDebugLog);
      }
      if (this.enableTracing != false) {
        output.writeBool(10, this.enableTracing);
      }
      if (this.enableProfiling != false) {
        output.writeBool(11, this.enableProfiling);
      }
      if (this.enableTelemetry != false) {
        output.writeBool(12, this.enableTelemetry);
      }
      if (this.rules != null && this.rules.length > 0) {
        for (int i = 0; i < this.rules.length; i++) {
          Option element = this.rules[i];
          if (element != null) {
            output.writeMessage(13, element);
          }
        }
      }
      if (this.enableBackground != false) {
        output.writeBool(14, this.enableBackground);
      }
      if (this.enableForeground != false) {
        output.writeBool(15, this.enableForeground);
      }
      if (this.pollIntervalMs != 4000) {
        output.writeInt32(16, this.pollIntervalMs);
      }
      super.writeTo(output);
    }

  }

  /**
   * All seven scalars are always written, including their defaults. ruleList is a repeated Option
   * under field 8.
   */
  public static final class Rules extends
      MessageNano {

    public int maxItems;
    public int maxBatch;
    public int maxRetries;
    public long timeoutMs;
    public boolean allowRoaming;
    public boolean allowMetered;
    public boolean allowIdle;
    public Option[] ruleList;
    public Rules() {
      this.reset();
    }

    /**
     * With these defaults the scalars cost 17 bytes: 3 each for 10000, 1000 and 5000, 2 for 100,
     * and 2 for each boolean.
     */
    public Rules reset() {
      this.maxItems = 10000;
      this.maxBatch = 1000;
      this.maxRetries = 100;
      this.timeoutMs = 5000L;
      this.allowRoaming = true;
      this.allowMetered = false;
      this.allowIdle = true;
      this.ruleList = Option.emptyArray();
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.maxItems);
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.maxBatch);
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.maxRetries);
      size += CodedOutputByteBufferNano.computeInt64Size(4, this.timeoutMs);
      size += CodedOutputByteBufferNano.computeBoolSize(5, this.allowRoaming);
      size += CodedOutputByteBufferNano.computeBoolSize(6, this.allowMetered);
      size += CodedOutputByteBufferNano.computeBoolSize(7, this.allowIdle);
      if (this.ruleList != null && this.ruleList.length > 0) {
        for (int i = 0; i < this.ruleList.length; i++) {
          Option element = this.ruleList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, element);
          }
        }
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 8: {
            this.maxItems = input.readInt32();
            break;
          }
          case 16: {
            this.maxBatch = input.readInt32();
            break;
          }
          case 24: {
            this.maxRetries = input.readInt32();
            break;
          }
          case 32: {
            this.timeoutMs = input.readInt64();
            break;
          }
          case 40: {
            this.allowRoaming = input.readBool();
            break;
          }
          case 48: {
            this.allowMetered = input.readBool();
            break;
          }
          case 56: {
            this.allowIdle = input.readBool();
            break;
          }
          // Tag 66 is field 8. Options are appended per run.
          case 66: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
            int i = this.ruleList == null ? 0 : this.ruleList.length;
            Option[] newArray = new Option[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.ruleList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Option();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new Option();
            input.readMessage(newArray[i]);
            this.ruleList = newArray;
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeInt32(1, this.maxItems);
      output.writeInt32(2, this.maxBatch);
      output.writeInt32(3, this.maxRetries);
      output.writeInt64(4, this.timeoutMs);
      output.writeBool(5, this.allowRoaming);
      output.writeBool(6, this.allowMetered);
      output.writeBool(7, this.allowIdle);
      if (this.ruleList != null && this.ruleList.length > 0) {
        for (int i = 0; i < this.ruleList.length; i++) {
          Option element = this.ruleList[i];
          if (element != null) {
            output.writeMessage(8, element);
          }
        }
      }
      super.writeTo(output);
    }

  }

  /**
   * Two always-written booleans, primary defaulting to true, for a 4-byte body.
   */
  public static final class FlagPair extends
      MessageNano {

    public boolean primary;
    public boolean secondary;
    public FlagPair() {
      this.reset();
    }

    public FlagPair reset() {
      this.primary = true;
      this.secondary = false;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeBoolSize(1, this.primary);
      size += CodedOutputByteBufferNano.computeBoolSize(2, this.secondary);
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 8: {
            this.primary = input.readBool();
            break;
          }
          case 16: {
            this.secondary = input.readBool();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeBool(1, this.primary);
      output.writeBool(2, this.secondary);
      super.writeTo(output);
    }

  }

  /**
   * An enum-like code, accepting 0 to 3, and a label string. Both are always written.
   */
  public static final class Option extends
      MessageNano {

    /**
     * Lazily created shared zero-length default for Option[] fields, used by both Features.rules
     * and Rules.ruleList.
     */
    private static volatile Option[] _emptyArray;
    public static Option[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Option[0];
          }
        }
      }
      return _emptyArray;
    }
    public int code;
    public String label;
    public Option() {
      this.reset();
    }

    /**
     * label gets a freshly decrypted value, so it is never null when writeTo runs.
     */
    public Option reset() {
      this.code = 0;
      this.label = decrypt_string.decrypt(new int[]{44766});
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
      size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          // Codes outside 0 to 3 are dropped and code keeps its previous value, 0 on a fresh
          // Option.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
                this.code = value;
                break;
              default:
                // ignore unknown enum value
                break;
            }
            break;
          }
          case 18: {
            this.label = input.readString();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeInt32(1, this.code);
      output.writeString(2, this.label);
      super.writeTo(output);
    }

  }

  /**
   * Two int32 timeouts, each sent only when it is not 86400, so a default Timeouts body is empty.
   */
  public static final class Timeouts extends
      MessageNano {

    public int connectTimeout;
    public int readTimeout;
    public Timeouts() {
      this.reset();
    }

    public Timeouts reset() {
      this.connectTimeout = 86400;
      this.readTimeout = 86400;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // 86400 needs a 3-byte varint, so a differing value of similar size costs 4 bytes with its
      // tag.
      if (this.connectTimeout != 86400) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.connectTimeout);
      }
      if (this.readTimeout != 86400) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.readTimeout);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 8: {
            this.connectTimeout = input.readInt32();
            break;
          }
          case 16: {
            this.readTimeout = input.readInt32();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.connectTimeout != 86400) {
        output.writeInt32(1, this.connectTimeout);
      }
      if (this.readTimeout != 86400) {
        output.writeInt32(2, this.readTimeout);
      }
      super.writeTo(output);
    }

  }

  /**
   * Four int64 intervals, each skipped while it equals 10000.
   */
  public static final class Intervals extends
      MessageNano {

    public long primaryInterval;
    public long secondaryInterval;
    public long tertiaryInterval;
    public long quaternaryInterval;
    public Intervals() {
      this.reset();
    }

    public Intervals reset() {
      this.primaryInterval = 10000L;
      this.secondaryInterval = 10000L;
      this.tertiaryInterval = 10000L;
      this.quaternaryInterval = 10000L;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A value of 20000 would cost 4 bytes: a one-byte tag plus a 3-byte varint.
      if (this.primaryInterval != 10000L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.primaryInterval);
      }
      if (this.secondaryInterval != 10000L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.secondaryInterval);
      }
      if (this.tertiaryInterval != 10000L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, this.tertiaryInterval);
      }
      if (this.quaternaryInterval != 10000L) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, this.quaternaryInterval);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 8: {
            this.primaryInterval = input.readInt64();
            break;
          }
          case 16: {
            this.secondaryInterval = input.readInt64();
            break;
          }
          case 24: {
            this.tertiaryInterval = input.readInt64();
            break;
          }
          case 32: {
            this.quaternaryInterval = input.readInt64();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.primaryInterval != 10000L) {
        output.writeInt64(1, this.primaryInterval);
      }
      if (this.secondaryInterval != 10000L) {
        output.writeInt64(2, this.secondaryInterval);
      }
      if (this.tertiaryInterval != 10000L) {
        output.writeInt64(3, this.tertiaryInterval);
      }
      if (this.quaternaryInterval != 10000L) {
        output.writeInt64(4, this.quaternaryInterval);
      }
      super.writeTo(output);
    }

  }

  /**
   * Wraps a repeated BlockEntry under field 1. An empty list encodes to nothing.
   */
  public static final class BlockList extends
      MessageNano {

    public BlockEntry[] entries;
    public BlockList() {
      this.reset();
    }

    public BlockList reset() {
      this.entries = BlockEntry.emptyArray();
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.entries != null && this.entries.length > 0) {
        for (int i = 0; i < this.entries.length; i++) {
          BlockEntry element = this.entries[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          // Tag 10 is field 1. Entries are appended per run, each read through its own length
          // limit.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.entries == null ? 0 : this.entries.length;
            BlockEntry[] newArray = new BlockEntry[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.entries, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new BlockEntry();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new BlockEntry();
            input.readMessage(newArray[i]);
            this.entries = newArray;
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.entries != null && this.entries.length > 0) {
        for (int i = 0; i < this.entries.length; i++) {
          BlockEntry element = this.entries[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * A name plus an optional Block. The name goes out only when it differs from the string
     * decrypt returns in the size or write method.
     */
    public static final class BlockEntry extends
        MessageNano {

      /**
       * Lazily created shared zero-length default for BlockEntry[] fields.
       */
      private static volatile BlockEntry[] _emptyArray;
      public static BlockEntry[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
          synchronized (
              InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new BlockEntry[0];
            }
          }
        }
        return _emptyArray;
      }
      public String name;
      public Block block;
      public BlockEntry() {
        this.reset();
      }

      public BlockEntry reset() {
        this.name = decrypt_string.decrypt(new int[]{5411});
        this.block = null;
        this.cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Decrypted on every call, so each size computation pays for one decrypt per entry.
        if (!this.name.equals(decrypt_string.decrypt(new int[]{9891}))) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.block != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, this.block);
        }
        return size;
      }

      @Override
      public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // Done.
              return this;
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                // Done.
                return this;
              }
              break;
            }
            // Tags 10 and 18 are fields 1 and 2. A repeated Block merges into the existing one.
            case 10: {
              this.name = input.readString();
              break;
            }
            case 18: {
              if (this.block == null) {
                this.block = new Block();
              }
              input.readMessage(this.block);
              break;
            }
          }
        }
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.name.equals(decrypt_string.decrypt(new int[]{50201}))) {
          output.writeString(1, this.name);
        }
        if (this.block != null) {
          output.writeMessage(2, this.block);
        }
        super.writeTo(output);
      }

    }

    /**
     * Holds one string, pattern, which is sent only when it differs from the string decrypt
     * returns in the method doing the check.
     */
    public static final class Block extends
        MessageNano {

      public String pattern;
      public Block() {
        this.reset();
      }

      public Block reset() {
        this.pattern = decrypt_string.decrypt(new int[]{33715});
        this.cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.pattern.equals(decrypt_string.decrypt(new int[]{24309}))) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.pattern);
        }
        return size;
      }

      @Override
      public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // Done.
              return this;
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                // Done.
                return this;
              }
              break;
            }
            case 10: {
              this.pattern = input.readString();
              break;
            }
          }
        }
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.pattern.equals(decrypt_string.decrypt(new int[]{41001}))) {
          output.writeString(1, this.pattern);
        }
        super.writeTo(output);
      }

    }
  }

  /**
   * mode string, uint32 limit and window, and two booleans. strict is written only when true and
   * policyEnabled only when false; the uint32s are skipped at 600 and 300.
   */
  public static final class Policy extends
      MessageNano {

    public String mode;
    public int limit;
    public int window;
    public boolean strict;
    public boolean policyEnabled;
    public Policy() {
      this.reset();
    }

    /**
     * policyEnabled defaults to true, so a Policy read without field 5 counts as enabled.
     */
    public Policy reset() {
      this.mode = decrypt_string.decrypt(new int[]{3896});
      this.limit = 600;
      this.window = 300;
      this.strict = false;
      this.policyEnabled = true;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.mode.equals(decrypt_string.decrypt(new int[]{62580}))) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.mode);
      }
      // 600 needs a two-byte varint, so any other value of similar size costs 3 bytes with its
      // tag.
      if (this.limit != 600) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.limit);
      }
      if (this.window != 300) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.window);
      }
      if (this.strict != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.strict);
      }
      if (this.policyEnabled != true) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, this.policyEnabled);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 10: {
            this.mode = input.readString();
            break;
          }
          // Tags 16 and 24 are fields 2 and 3, read as unsigned 32-bit varints into int fields.
          case 16: {
            this.limit = input.readUInt32();
            break;
          }
          case 24: {
            this.window = input.readUInt32();
            break;
          }
          case 32: {
            this.strict = input.readBool();
            break;
          }
          case 40: {
            this.policyEnabled = input.readBool();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.mode.equals(decrypt_string.decrypt(new int[]{54219}))) {
        output.writeString(1, this.mode);
      }
      if (this.limit != 600) {
        output.writeUInt32(2, this.limit);
      }
      if (this.window != 300) {
        output.writeUInt32(3, this.window);
      }
      if (this.strict != false) {
        output.writeBool(4, this.strict);
      }
      if (this.policyEnabled != true) {
        output.writeBool(5, this.policyEnabled);
      }
      super.writeTo(output);
    }

  }

  /**
   * One uint64, maxAge, sent only when it is not 1209600.
   */
  public static final class Ttl extends
      MessageNano {

    public long maxAge;
    public Ttl() {
      this.reset();
    }

    public Ttl reset() {
      this.maxAge = 1209600L;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A non-default of 1 costs 2 bytes. A negative long is sent as its unsigned 64-bit form, a
      // 10-byte varint.
      if (this.maxAge != 1209600L) {
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.maxAge);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 8: {
            this.maxAge = input.readUInt64();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.maxAge != 1209600L) {
        output.writeUInt64(1, this.maxAge);
      }
      super.writeTo(output);
    }

  }

  /**
   * Up to three TimedValue sub-messages under fields 1 to 3. null ones are absent.
   */
  public static final class TimedValueSet extends
      MessageNano {

    public TimedValue start;
    public TimedValue end;
    public TimedValue fallback;
    public TimedValueSet() {
      this.reset();
    }

    public TimedValueSet reset() {
      this.start = null;
      this.end = null;
      this.fallback = null;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.start != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.start);
      }
      if (this.end != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.end);
      }
      if (this.fallback != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.fallback);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          // Tags 10, 18 and 26 fill start, end and fallback separately. Repeats merge into the
          // existing instance.
          case 10: {
            if (this.start == null) {
              this.start = new TimedValue();
            }
            input.readMessage(this.start);
            break;
          }
          case 18: {
            if (this.end == null) {
              this.end = new TimedValue();
            }
            input.readMessage(this.end);
            break;
          }
          case 26: {
            if (this.fallback == null) {
              this.fallback = new TimedValue();
            }
            input.readMessage(this.fallback);
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.start != null) {
        output.writeMessage(1, this.start);
      }
      if (this.end != null) {
        output.writeMessage(2, this.end);
      }
      if (this.fallback != null) {
        output.writeMessage(3, this.fallback);
      }
      super.writeTo(output);
    }

  }

  /**
   * time is always written, and duration only when it is not 86400. A default TimedValue body is 2
   * bytes.
   */
  public static final class TimedValue extends
      MessageNano {

    public long time;
    public int duration;
    public TimedValue() {
      this.reset();
    }

    public TimedValue reset() {
      this.time = 0L;
      this.duration = 86400;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.time);
      if (this.duration != 86400) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.duration);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 8: {
            this.time = input.readInt64();
            break;
          }
          case 16: {
            this.duration = input.readInt32();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeInt64(1, this.time);
      if (this.duration != 86400) {
        output.writeInt32(2, this.duration);
      }
      super.writeTo(output);
    }

  }

  /**
   * Both int64 gaps are always written. At the defaults 86400 and 432000 each needs a 3-byte
   * varint, so the body is 8 bytes.
   */
  public static final class SessionTimes extends
      MessageNano {

    public long minGap;
    public long maxGap;
    public SessionTimes() {
      this.reset();
    }

    public SessionTimes reset() {
      this.minGap = 86400L;
      this.maxGap = 432000L;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.minGap);
      size += CodedOutputByteBufferNano.computeInt64Size(2, this.maxGap);
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 8: {
            this.minGap = input.readInt64();
            break;
          }
          case 16: {
            this.maxGap = input.readInt64();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeInt64(1, this.minGap);
      output.writeInt64(2, this.maxGap);
      super.writeTo(output);
    }

  }

  /**
   * One always-written int64. The default 900 needs a two-byte varint, so the body is 3 bytes.
   */
  public static final class Delay extends
      MessageNano {

    public long delayMillis;
    public Delay() {
      this.reset();
    }

    public Delay reset() {
      this.delayMillis = 900L;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.delayMillis);
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 8: {
            this.delayMillis = input.readInt64();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeInt64(1, this.delayMillis);
      super.writeTo(output);
    }

  }

  /**
   * A name and a byte payload. name is compared against the string decrypt returns in the size and
   * write methods, and data is omitted when it holds no bytes.
   */
  public static final class Payload extends
      MessageNano {

    /**
     * Lazily created shared zero-length default for Payload[] fields.
     */
    private static volatile Payload[] _emptyArray;
    public static Payload[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Payload[0];
          }
        }
      }
      return _emptyArray;
    }
    public String name;
    public byte[] data;
    public Payload() {
      this.reset();
    }

    public Payload reset() {
      this.name = decrypt_string.decrypt(new int[]{4403});
      this.data = WireFormatNano.EMPTY_BYTES;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.name.equals(decrypt_string.decrypt(new int[]{5929}))) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
      }
      // Arrays.equals compares contents, so any zero-length array is skipped, not only the shared
      // EMPTY_BYTES instance.
      if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.data);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 10: {
            this.name = input.readString();
            break;
          }
          // Tag 18 is field 2. readBytes replaces data with the decoded bytes rather than
          // appending to them.
          case 18: {
            this.data = input.readBytes();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.name.equals(decrypt_string.decrypt(new int[]{28787}))) {
        output.writeString(1, this.name);
      }
      if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.data);
      }
      super.writeTo(output);
    }

  }

  /**
   * A name plus a repeated string list. Null list entries are skipped on size and write, like
   * StartupRequest.hosts.
   */
  public static final class NamedList extends
      MessageNano {

    /**
     * Lazily created shared zero-length default for NamedList[] fields.
     */
    private static volatile NamedList[] _emptyArray;
    public static NamedList[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new NamedList[0];
          }
        }
      }
      return _emptyArray;
    }
    public String name;
    public String[] values;
    public NamedList() {
      this.reset();
    }

    public NamedList reset() {
      this.name = decrypt_string.decrypt(new int[]{1521});
      this.values = WireFormatNano.EMPTY_STRING_ARRAY;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.name.equals(decrypt_string.decrypt(new int[]{40131}))) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
      }
      // Field 2 gives tag 18, below 128, so each non-null value adds one tag byte plus its
      // length-prefixed string.
      if (this.values != null && this.values.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.values.length; i++) {
          String element = this.values[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 10: {
            this.name = input.readString();
            break;
          }
          // Tag 18 is field 2. Values are appended per run with the same read-then-readTag loop as
          // StartupRequest.hosts.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.values == null ? 0 : this.values.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.values, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.values = newArray;
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.name.equals(decrypt_string.decrypt(new int[]{62875}))) {
        output.writeString(1, this.name);
      }
      if (this.values != null && this.values.length > 0) {
        for (int i = 0; i < this.values.length; i++) {
          String element = this.values[i];
          if (element != null) {
            output.writeString(2, element);
          }
        }
      }
      super.writeTo(output);
    }

  }

  /**
   * A name and a boolean, both always written, so even a default Tag carries a tagged string and a
   * 2-byte boolean.
   */
  public static final class Tag extends
      MessageNano {

    /**
     * Lazily created shared zero-length default for Tag[] fields.
     */
    private static volatile Tag[] _emptyArray;
    public static Tag[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Tag[0];
          }
        }
      }
      return _emptyArray;
    }
    public String name;
    public boolean enabled;
    public Tag() {
      this.reset();
    }

    public Tag reset() {
      this.name = decrypt_string.decrypt(new int[]{23486});
      this.enabled = false;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
      size += CodedOutputByteBufferNano.computeBoolSize(2, this.enabled);
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          case 10: {
            this.name = input.readString();
            break;
          }
          case 16: {
            this.enabled = input.readBool();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeString(1, this.name);
      output.writeBool(2, this.enabled);
      super.writeTo(output);
    }

  }

  /**
   * Four int64 limits, each skipped while it equals its reset value, so a default Limits body is
   * empty.
   */
  public static final class Limits extends
      MessageNano {

    public long sessionLimit;
    public long dayLimit;
    public long eventLimit;
    public long hourLimit;
    public Limits() {
      this.reset();
    }

    /**
     * The default 432000000 needs a 4-byte varint, and a differing value of that size costs 5
     * bytes with its tag.
     */
    public Limits reset() {
      this.sessionLimit = 432000000L;
      this.dayLimit = 86400000L;
      this.eventLimit = 10000L;
      this.hourLimit = 3600000L;
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.sessionLimit != 432000000L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.sessionLimit);
      }
      if (this.dayLimit != 86400000L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.dayLimit);
      }
      if (this.eventLimit != 10000L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, this.eventLimit);
      }
      if (this.hourLimit != 3600000L) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, this.hourLimit);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // Done.
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              // Done.
              return this;
            }
            break;
          }
          // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints. A field that is not read keeps its
          // previous value.
          case 8: {
            this.sessionLimit = input.readInt64();
            break;
          }
          case 16: {
            this.dayLimit = input.readInt64();
            break;
          }
          case 24: {
            this.eventLimit = input.readInt64();
            break;
          }
          case 32: {
            this.hourLimit = input.readInt64();
            break;
          }
        }
      }
    }

    /**
     * Mirrors the four default checks in computeSerializedSize, so a field is written exactly when
     * it was counted.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.sessionLimit != 432000000L) {
        output.writeInt64(1, this.sessionLimit);
      }
      if (this.dayLimit != 86400000L) {
        output.writeInt64(2, this.dayLimit);
      }
      if (this.eventLimit != 10000L) {
        output.writeInt64(3, this.eventLimit);
      }
      if (this.hourLimit != 3600000L) {
        output.writeInt64(4, this.hourLimit);
      }
      super.writeTo(output);
    }

  }
}
