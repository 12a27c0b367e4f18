/*
 * Wrapper is a protobuf-nano message with one optional nested Header in field 1; a null header
 * means the field is absent, and nothing is written for it.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Wrapper extends ParcelableMessageNano {

	public static final Parcelable.Creator<Wrapper> CREATOR = new ParcelableMessageNanoCreator<>(Wrapper.class);
	public Header header;

	public Wrapper() {
		super();
		this.reset();
	}

	public Wrapper reset() {
		this.header = null;
		this.cachedSize = -1;
		return this;
	}

	@Override
	public Wrapper mergeFrom(final CodedInputByteBufferNano input) throws IOException {

		int tag;
		while (true) {
			tag = input.readTag();
			switch (tag) {

				case 0: {
					return this;
				}

				case 10: {
					// Tag 10 is field 1 with length-delimited type; a second occurrence merges
					// into the existing Header instead of replacing it.
					if (this.header == null) {
						this.header = new Header();
					}
					input.readMessage(this.header);
					continue;
				}

				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					continue;
				}
			}
		}
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// Counts the tag, length prefix and Header body only when header is set, the same
		// condition writeTo uses.
		if (this.header != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
		}
		return size;
	}

	@Override
	public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
		if (this.header != null) {
			output.writeMessage(1, this.header);
		}
		super.writeTo(output);
	}
}
