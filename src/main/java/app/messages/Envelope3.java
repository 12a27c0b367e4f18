/*
 * Wraps three optional nested messages in a Parcelable protobuf-nano message: header at field 1,
 * body at field 2 and footer at field 3. mergeFrom creates each nested message the first time its
 * field appears and merges later occurrences into that same instance. computeSerializedSize and
 * writeTo skip any nested field that is null and handle the rest in ascending field order, using
 * matching conditions so the size agrees with the output.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Envelope3 extends ParcelableMessageNano {
    public static final Parcelable.Creator<Envelope3> CREATOR = new ParcelableMessageNanoCreator<>(Envelope3.class);
    public SettingsMessage body;
    public ContainerMessage footer;
    public RecordMessage header;

    public Envelope3() {
        reset();
    }

    /**
     * A null nested field means the field is absent. Setting cachedSize to -1 discards any
     * previously computed encoded size.
     */
    public Envelope3 reset() {
        this.header = null;
        this.body = null;
        this.footer = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public Envelope3 mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tag 10 is field 1 with the length-delimited wire type, and it is handled in the final
        // else branch. Tags 18 and 26 are fields 2 and 3.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag != 10) {
                if (tag == 18) {
                    // Because an existing body is reused, a second field-2 entry merges into it
                    // instead of replacing it.
                    if (this.body == null) {
                        this.body = new SettingsMessage();
                    }
                    input.readMessage(this.body);
                } else if (tag == 26) {
                    if (this.footer == null) {
                        this.footer = new ContainerMessage();
                    }
                    input.readMessage(this.footer);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                if (this.header == null) {
                    this.header = new RecordMessage();
                }
                input.readMessage(this.header);
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        RecordMessage recordMessage = this.header;
        if (recordMessage != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, recordMessage);
        }
        SettingsMessage settingsMessage = this.body;
        if (settingsMessage != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, settingsMessage);
        }
        ContainerMessage containerMessage = this.footer;
        if (containerMessage != null) {
            // Each present field adds its tag byte, a length varint and the nested message's own
            // size.
            return size + CodedOutputByteBufferNano.computeMessageSize(3, containerMessage);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        RecordMessage recordMessage = this.header;
        if (recordMessage != null) {
            output.writeMessage(1, recordMessage);
        }
        SettingsMessage settingsMessage = this.body;
        if (settingsMessage != null) {
            output.writeMessage(2, settingsMessage);
        }
        ContainerMessage containerMessage = this.footer;
        if (containerMessage != null) {
            output.writeMessage(3, containerMessage);
        }
        super.writeTo(output);
    }
}
