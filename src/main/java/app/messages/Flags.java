/*
 * Flags is a protobuf-nano message holding three booleans in fields 1 to 3, each defaulting to
 * false. mergeFrom reads them from varint tags, and computeSerializedSize and writeTo emit only
 * those set to true, so a Flags with all three false produces no bytes for its own fields.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Flags extends ParcelableMessageNano {

	public static final Parcelable.Creator<Flags> CREATOR = new ParcelableMessageNanoCreator<>(Flags.class);
	public boolean enabled;
	public boolean visible;
	public boolean pinned;

	public Flags() {
		super();
		this.reset();
	}

	public Flags reset() {
		this.enabled = false;
		this.visible = false;
		this.pinned = false;
		this.cachedSize = -1;
		return this;
	}

	@Override
	public Flags mergeFrom(final CodedInputByteBufferNano input) throws IOException {

		int tag;
		while (true) {
			tag = input.readTag();
			switch (tag) {

				case 0: {
					return this;
				}

				// Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type; a repeated tag
				// overwrites the earlier value.
				case 8: {
					this.enabled = input.readBool();
					continue;
				}

				case 16: {
					this.visible = input.readBool();
					continue;
				}

				case 24: {
					this.pinned = input.readBool();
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
		// A false flag is skipped because readers default it to false anyway; each true flag costs
		// two bytes, one for the tag and one for the value.
		if (this.enabled) {
			size += CodedOutputByteBufferNano.computeBoolSize(1, this.enabled);
		}
		if (this.visible) {
			size += CodedOutputByteBufferNano.computeBoolSize(2, this.visible);
		}
		if (this.pinned) {
			size += CodedOutputByteBufferNano.computeBoolSize(3, this.pinned);
		}
		return size;
	}

	@Override
	public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
		// Conditions and field order mirror computeSerializedSize.
		if (this.enabled) {
			output.writeBool(1, this.enabled);
		}
		if (this.visible) {
			output.writeBool(2, this.visible);
		}
		if (this.pinned) {
			output.writeBool(3, this.pinned);
		}
		super.writeTo(output);
	}
}
