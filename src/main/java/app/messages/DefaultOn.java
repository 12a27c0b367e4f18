/*
 * DefaultOn is a protobuf-nano message with one boolean, enabled, in field 1 whose default is true
 * rather than false. reset, mergeFrom, computeSerializedSize and writeTo all treat true as the
 * absent state.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class DefaultOn extends ParcelableMessageNano {

	public static final Parcelable.Creator<DefaultOn> CREATOR = new ParcelableMessageNanoCreator<>(DefaultOn.class);
	public boolean enabled;

	public DefaultOn() {
		super();
		this.reset();
	}

	public DefaultOn reset() {
		// Empty input leaves enabled true, since only a written false can change it.
		this.enabled = true;
		this.cachedSize = -1;
		return this;
	}

	@Override
	public DefaultOn mergeFrom(final CodedInputByteBufferNano input) throws IOException {

		int tag;
		while (true) {
			tag = input.readTag();
			switch (tag) {

				case 0: {
					return this;
				}

				// Tag 8 is field 1 with varint wire type (1 * 8 + 0).
				case 8: {
					this.enabled = input.readBool();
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
		// Only the non-default value (false) is serialized
		if (!this.enabled) {
			size += CodedOutputByteBufferNano.computeBoolSize(1, this.enabled);
		}
		return size;
	}

	@Override
	public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
		// Must use the same condition as computeSerializedSize so the written bytes match the
		// reported size.
		if (!this.enabled) {
			output.writeBool(1, this.enabled);
		}
		super.writeTo(output);
	}
}
