/*
 * Wraps one optional VersionInfo message as protobuf nano field 1, so it can be encoded to the
 * wire format and carried through an Android Parcel. mergeFrom reads tags until the input ends.
 * computeSerializedSize predicts the byte count and writeTo emits those bytes, so both must test
 * config for null in the same way.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ConfigEnvelope extends ParcelableMessageNano {

    /**
     * Android looks up this static field to rebuild instances from a Parcel; the creator parses
     * the serialized bytes that the base class stored in the parcel.
     */
    public static final Parcelable.Creator<ConfigEnvelope> CREATOR =
            new ParcelableMessageNanoCreator<>(ConfigEnvelope.class);

    public VersionInfo config;

    public ConfigEnvelope() {
        clear();
    }

    public ConfigEnvelope clear() {
        config = null;
        // Marks any previously cached size as stale, so the next size query recomputes it from the
        // current fields.
        cachedSize = -1;
        return this;
    }

    @Override
    public ConfigEnvelope mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); a second
                // occurrence merges into the existing config instead of replacing it.
                case 10:
                    if (config == null) {
                        config = new VersionInfo();
                    }
                    input.readMessage(config);
                    continue;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (config != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, config);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (config != null) {
            output.writeMessage(1, config);
        }
        super.writeTo(output);
    }
}
