/*
 * Bundles seven optional nested messages with a token string and a verified flag as protobuf nano
 * fields 1 to 9. mergeFrom maps each length-delimited message tag to one nested field, creating
 * the object the first time it appears and merging later occurrences into it, while the token and
 * flag keep the last value read. computeSerializedSize and writeTo apply identical presence rules
 * in field order: nested messages only when non-null, the token always, the flag only when true.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class UserRecord extends ParcelableMessageNano {

    public static final Parcelable.Creator<UserRecord> CREATOR =
            new ParcelableMessageNanoCreator<>(UserRecord.class);

    public BoolIntMessage account;
    public Options3 profile;
    public Options session;
    public TimeoutConfig device;
    public String token;
    public boolean verified;
    public RequestOptions location;
    public Payload2 payload;
    public RenderSettings metadata;

    public UserRecord() {
        clear();
    }

    /**
     * Nested fields reset to null rather than to empty objects, so null marks absence and both the
     * size and write paths test for it.
     */
    public UserRecord clear() {
        account = null;
        profile = null;
        session = null;
        device = null;
        token = "";
        verified = false;
        location = null;
        payload = null;
        metadata = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public UserRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags follow field << 3 | wire type: 10, 18, 26, 34, 58, 66 and 74 are fields 1
                // to 4 and 7 to 9 carrying messages, 42 is the field-5 string and 48 is the
                // field-6 varint.
                case 10:
                    if (account == null) {
                        account = new BoolIntMessage();
                    }
                    // readMessage reads a length prefix and parses only that many bytes into the
                    // object, leaving the outer loop positioned at the next tag.
                    input.readMessage(account);
                    continue;
                case 18:
                    if (profile == null) {
                        profile = new Options3();
                    }
                    input.readMessage(profile);
                    continue;
                case 26:
                    if (session == null) {
                        session = new Options();
                    }
                    input.readMessage(session);
                    continue;
                case 34:
                    if (device == null) {
                        device = new TimeoutConfig();
                    }
                    input.readMessage(device);
                    continue;
                case 42:
                    token = input.readString();
                    continue;
                case 48:
                    verified = input.readBool();
                    continue;
                case 58:
                    if (location == null) {
                        location = new RequestOptions();
                    }
                    input.readMessage(location);
                    continue;
                case 66:
                    if (payload == null) {
                        payload = new Payload2();
                    }
                    input.readMessage(payload);
                    continue;
                case 74:
                    if (metadata == null) {
                        metadata = new RenderSettings();
                    }
                    input.readMessage(metadata);
                    continue;
                default:
                    // Unknown tags are skipped and not stored, so serializing this object again
                    // leaves them out.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (account != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, account);
        }
        if (profile != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, profile);
        }
        if (session != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, session);
        }
        if (device != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, device);
        }
        // The token is counted even when empty, adding 2 bytes; a 10-character ASCII token adds 1
        // + 1 + 10 = 12.
        size += CodedOutputByteBufferNano.computeStringSize(5, token);
        // false is the decoder's default, so it is left out; true adds a tag plus one byte, 2
        // bytes.
        if (verified) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, verified);
        }
        if (location != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, location);
        }
        if (payload != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, payload);
        }
        if (metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, metadata);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (account != null) {
            output.writeMessage(1, account);
        }
        if (profile != null) {
            output.writeMessage(2, profile);
        }
        if (session != null) {
            output.writeMessage(3, session);
        }
        if (device != null) {
            output.writeMessage(4, device);
        }
        // Fields are written in number order 1 to 9, and every condition must mirror
        // computeSerializedSize, or an enclosing message's length prefix would disagree with the
        // bytes produced.
        output.writeString(5, token);
        if (verified) {
            output.writeBool(6, verified);
        }
        if (location != null) {
            output.writeMessage(7, location);
        }
        if (payload != null) {
            output.writeMessage(8, payload);
        }
        if (metadata != null) {
            output.writeMessage(9, metadata);
        }
        super.writeTo(output);
    }
}
