/*
 * Builder for a ProtoBuf.Contract message whose only field is the repeated effect list, plus
 * unknown fields. Parsed or built messages are folded in through mergeProtoBuilder, and
 * buildPartial hands the current list to a new Contract. Bit 1 of bitField marks effects as a
 * private ArrayList this builder may append to; while the bit is clear the list may be shared with
 * a message, so it is copied before any append.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ContractBuilder extends AbstractBuilder implements ProtoMessageOrBuilder {
    /**
     * Only bit 1 is used: set while effects is a mutable copy owned here, cleared once the list is
     * adopted from a message or frozen by buildPartial.
     */
    public int bitField;
    public List effects;

    @Override
    public final ProtoBuilder mergeFrom(ProtoInput input, ExtensionLookup extensionLookup) throws InvalidProtocolBufferException {
        ProtoBuf.Contract unfinished = null;
        ProtoBuf.Contract parsed;
        try {
            try {
                parsed = (ProtoBuf.Contract) ProtoBuf.Contract.PARSER.a(input, extensionLookup);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (ProtoBuf.Contract) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            // Any other failure leaves unfinished null and is rethrown without touching the
            // builder; an InvalidProtocolBufferException first merges the unfinished message it
            // carries.
            if (unfinished != null) {
                mergeProtoBuilder(unfinished);
            }
            throw th;
        }
        mergeProtoBuilder(parsed);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(GeneratedMessageLite generatedMessageLite) {
        mergeProtoBuilder((ProtoBuf.Contract) generatedMessageLite);
        return this;
    }

    public final ProtoBuf.Contract buildPartial() {
        ProtoBuf.Contract protoBuf$Contract = new ProtoBuf.Contract(this, null);
        if ((this.bitField & 1) == 1) {
            // Freezing the owned list and clearing the bit lets the message share it, and a later
            // append into this builder then copies it again instead of mutating the message's
            // list.
            this.effects = Collections.unmodifiableList(this.effects);
            this.bitField &= -2;
        }
        protoBuf$Contract.effect_ = this.effects;
        return protoBuf$Contract;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.MessageLite build() {
        ProtoBuf.Contract contract = buildPartial();
        if (contract.isInitialized()) {
            return contract;
        }
        throw new UninitializedMessageException(contract);
    }

    public final void mergeProtoBuilder(ProtoBuf.Contract protoBuf$Contract) {
        // Identity check: only the shared default instance is skipped, while an equal but distinct
        // empty message still runs through and concatenates its unknown fields.
        if (protoBuf$Contract == ProtoBuf.Contract.getDefaultInstance()) {
            return;
        }
        if (!protoBuf$Contract.effect_.isEmpty()) {
            // Example: the builder holds a shared [a] with the bit clear and [b] is merged in; [a]
            // is copied to a new ArrayList, the bit is set, and b is appended to give [a, b]. An
            // empty builder list instead adopts the incoming list as it is.
            if (this.effects.isEmpty()) {
                this.effects = protoBuf$Contract.effect_;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.effects = new ArrayList(this.effects);
                    this.bitField |= 1;
                }
                this.effects.addAll(protoBuf$Contract.effect_);
            }
        }
        this.unknownFields = this.unknownFields.concat(protoBuf$Contract.unknownFields);
    }

    @Override
    public final Object clone() {
        ContractBuilder contractBuilder = new ContractBuilder();
        contractBuilder.effects = Collections.EMPTY_LIST;
        // buildPartial freezes this builder's owned list as a side effect; the clone starts empty,
        // so it adopts the built list without copying and copies only on a later merge.
        contractBuilder.mergeProtoBuilder(buildPartial());
        return contractBuilder;
    }
}
