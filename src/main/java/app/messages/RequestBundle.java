/*
 * Groups a header at field 1, a body at field 2 and a footer at field 10 as optional nested
 * messages in a Parcelable protobuf-nano message. mergeFrom creates each nested message on first
 * sight and merges later entries for the same field into it. computeSerializedSize and writeTo
 * include only non-null fields, in ascending field order, under the same conditions, so the
 * computed size fits the output.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class RequestBundle extends ParcelableMessageNano {
    public static final Parcelable.Creator<RequestBundle> CREATOR = new ParcelableMessageNanoCreator<>(RequestBundle.class);
    public Payload body;
    public FloatPairMessage footer;
    public BundleHeader header;

    public RequestBundle() {
        reset();
    }

    /**
     * Null marks each nested field as absent. Setting cachedSize to -1 forces the encoded size to
     * be recomputed.
     */
    public RequestBundle reset() {
        this.header = null;
        this.body = null;
        this.footer = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public RequestBundle mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag != 10) {
                if (tag == 18) {
                    if (this.body == null) {
                        this.body = new Payload();
                    }
                    input.readMessage(this.body);
                } else if (tag == 82) {
                    if (this.footer == null) {
                        this.footer = new FloatPairMessage();
                    }
                    input.readMessage(this.footer);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // The header is created only if missing, so repeated field-1 entries merge into
                // one instance.
                if (this.header == null) {
                    this.header = new BundleHeader();
                }
                input.readMessage(this.header);
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        BundleHeader bundleHeader = this.header;
        if (bundleHeader != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, bundleHeader);
        }
        Payload payload = this.body;
        if (payload != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, payload);
        }
        FloatPairMessage floatPairMessage = this.footer;
        if (floatPairMessage != null) {
            // A present footer adds one tag byte, a length varint and its nested size.
            return size + CodedOutputByteBufferNano.computeMessageSize(10, floatPairMessage);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        BundleHeader bundleHeader = this.header;
        if (bundleHeader != null) {
            output.writeMessage(1, bundleHeader);
        }
        Payload payload = this.body;
        if (payload != null) {
            output.writeMessage(2, payload);
        }
        FloatPairMessage floatPairMessage = this.footer;
        if (floatPairMessage != null) {
            output.writeMessage(10, floatPairMessage);
        }
        super.writeTo(output);
    }
}
