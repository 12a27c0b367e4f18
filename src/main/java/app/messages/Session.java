/*
 * Encodes a session message of six fields: five optional nested messages (account, profile,
 * preferences, history, info) and an active boolean. Absent messages are null and are created only
 * when their field is read, and repeated occurrences of a field merge into the instance already
 * held. computeSerializedSize and writeTo test the same nulls and the same boolean in field order
 * 1 to 6, so the precomputed size matches the bytes written.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Session extends ParcelableMessageNano {
    public static final Parcelable.Creator<Session> CREATOR = new ParcelableMessageNanoCreator<>(Session.class);
    public boolean active;
    public SelectionIndex account;
    public History history;
    public Header info;
    public Preferences preferences;
    public RangeMessage profile;

    public Session() {
        reset();
    }

    public Session reset() {
        // Nulling the nested messages rather than clearing them drops the references, so a reset
        // session serialises to no field bytes.
        account = null;
        profile = null;
        active = false;
        preferences = null;
        history = null;
        info = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public Session mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18, 34, 42 and 50 are fields 1, 2, 4, 5 and 6 with the length-delimited
                // wire type. Tag 24 is field 3 as a varint.
                case 10:
                    // Creating the object only when it is null means a later field-1 entry updates
                    // fields of the same account object rather than replacing it.
                    if (account == null) {
                        account = new SelectionIndex();
                    }
                    input.readMessage(account);
                    break;
                case 18:
                    if (profile == null) {
                        profile = new RangeMessage();
                    }
                    input.readMessage(profile);
                    break;
                case 24:
                    active = input.readBool();
                    break;
                case 34:
                    if (preferences == null) {
                        preferences = new Preferences();
                    }
                    input.readMessage(preferences);
                    break;
                case 42:
                    if (history == null) {
                        history = new History();
                    }
                    input.readMessage(history);
                    break;
                case 50:
                    if (info == null) {
                        info = new Header();
                    }
                    input.readMessage(info);
                    break;
                default:
                    // Skipped fields are not stored, so writeTo does not reproduce them.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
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
        // A false active is the default and is omitted. A true active costs 2 bytes, one for the
        // tag and one for the value.
        if (active) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, active);
        }
        if (preferences != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, preferences);
        }
        if (history != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, history);
        }
        if (info != null) {
            // The early return adds field 6 last, after every earlier field has been summed.
            return size + CodedOutputByteBufferNano.computeMessageSize(6, info);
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
        if (active) {
            output.writeBool(3, active);
        }
        if (preferences != null) {
            output.writeMessage(4, preferences);
        }
        if (history != null) {
            output.writeMessage(5, history);
        }
        if (info != null) {
            output.writeMessage(6, info);
        }
        super.writeTo(output);
    }
}
