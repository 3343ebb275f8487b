/*
 * Protocol-buffer lite message holding one repeated field, field 1 of ItemMessage entries, plus
 * any unrecognised fields kept as raw bytes. The parsing constructor reads the wire format
 * directly. The Builder gathers items by merging messages or parsed input, and freezes its list
 * when a message is built. Lists passed between builder and message are made unmodifiable so they
 * can be shared, and a bit flag records when the builder holds its own mutable copy. The
 * serialized size and the initialized check are memoized in fields where -1 means not yet
 * computed.
 */
package proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protolite.AbstractLiteMessage;
import protolite.BaseMessage;
import protolite.BaseParser;
import protolite.ByteSequence;
import protolite.ExtensionLookup;
import protolite.InputReader;
import protolite.InvalidMessageException;
import protolite.LiteMessage;
import protolite.MessageContract;
import protolite.OutputWriter;
import protolite.UninitializedException;

public final class RepeatedMessage extends LiteMessage implements MessageContract {
   public static final RepeatedMessage DEFAULT_INSTANCE;
   public static final MessageParser PARSER;
   public final ByteSequence unknownFields;
   public List<ItemMessage> items_;
   /**
    * Memo states: -1 not yet checked, 1 true, 0 false.
    */
   public byte memoizedIsInitialized;
   /**
    * Cached byte size from getSerializedSize, -1 until first computed.
    */
   public int memoizedSerializedSize;

   public RepeatedMessage(InputReader input, ExtensionLookup registry) throws InvalidMessageException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.items_ = Collections.emptyList();
      ByteSequence.Output unknownFieldsOutput = new ByteSequence.Output();
      OutputWriter unknownFieldsWriter = OutputWriter.newInstance(unknownFieldsOutput, 1);
      boolean done = false;
      // Bit 0 set means items_ was replaced by a fresh ArrayList during this parse and must be
      // frozen in the finally block.
      int mutableBits = 0;

      try {
         while (!done) {
            int tag = input.readTag();
            // A tag of 0 marks the end of input and stops the loop.
            if (tag != 0) {
               // tag 10: field 1, a length-delimited item message
               if (tag == 10) {
                  if ((mutableBits & 1) != 1) {
                     this.items_ = new ArrayList<>();
                     mutableBits = mutableBits | 1;
                  }

                  List<ItemMessage> items = this.items_;
                  ItemMessage item = (ItemMessage)input.readMessage(ItemMessage.PARSER, registry);
                  items.add(item);
                  continue;
               }

               // Other fields are copied into the unknown-field bytes. A false return ends parsing
               // as if input had ended.
               boolean skipped = input.skipField(tag, unknownFieldsWriter);
               if (skipped) {
                  continue;
               }
            }

            done = true;
         }
      } catch (InvalidMessageException ex) {
         InvalidMessageException rethrown = ex;
         // The exception carries the partly read message, so the Builder can keep what was parsed
         // before the error.
         ex.unfinishedMessage = this;
         throw rethrown;
      } catch (IOException ex) {
         InvalidMessageException wrapped = new InvalidMessageException(ex.getMessage());
         wrapped.unfinishedMessage = this;
         throw wrapped;
      } finally {
         // Freezing runs even on failure, so the unfinished message attached to the exception also
         // holds an unmodifiable list.
         if ((mutableBits & 1) == 1) {
            this.items_ = Collections.unmodifiableList(this.items_);
         }

         try {
            unknownFieldsWriter.flush();
         } catch (IOException ignored) {
         } finally {
            // A flush failure is ignored, keeping whatever bytes reached the output.
            this.unknownFields = unknownFieldsOutput.toByteSequence();
         }
      }

   }

   public RepeatedMessage(LiteMessage.BaseBuilder builder) {
      // items_ is left unset here and is filled in by buildPartial.
      super(0);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   public RepeatedMessage() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.items_ = Collections.emptyList();
      this.unknownFields = ByteSequence.EMPTY;
   }

   @Override
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      boolean initialized;
      // With no required fields to check, an unknown state is recorded as 1 and reported true.
      // Only a stored 0 yields false.
      if (state == 1) {
         initialized = true;
      } else if (state == 0) {
         initialized = false;
      } else {
         this.memoizedIsInitialized = 1;
         initialized = true;
      }

      return initialized;
   }

   @Override
   public final void writeTo(OutputWriter output) throws IOException {
      // Called for its side effect of filling the size cache before items are written.
      this.getSerializedSize();

      for(int index = 0; index < this.items_.size(); ++index) {
         output.writeMessage(1, this.items_.get(index));
      }

      // Unknown fields are written after the items, so re-serialized output puts them last
      // wherever they appeared in the input.
      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int itemsSize = 0;

         for(int index = 0; index < this.items_.size(); ++index) {
            itemsSize += OutputWriter.computeMessageSize(1, this.items_.get(index));
         }

         // Example: two items taking 7 bytes each plus 3 unknown bytes gives 3 + 14 = 17. The
         // value is stored, so later calls return it without recounting.
         int totalSize = this.unknownFields.size() + itemsSize;
         this.memoizedSerializedSize = totalSize;
         return totalSize;
      }
   }

   @Override
   public final BaseMessage.MessageBuilder newBuilderForType() {
      return new RepeatedMessage.Builder();
   }

   @Override
   public final BaseMessage.MessageBuilder toBuilder() {
      RepeatedMessage.Builder builder = new RepeatedMessage.Builder();
      builder.mergeFrom(this);
      return builder;
   }

   static {
      DEFAULT_INSTANCE = new RepeatedMessage();
      DEFAULT_INSTANCE.items_ = Collections.emptyList();
      PARSER = new RepeatedMessage.MessageParser();
   }

   public static final class Builder extends LiteMessage.BaseBuilder implements MessageContract {
      /**
       * Bit 0 set means items_ is this builder's own mutable ArrayList. Clear means it may be
       * shared with a message and must be copied before adding.
       */
      public int bitField0_;
      public List<ItemMessage> items_ = Collections.emptyList();

      public final void mergeFrom(RepeatedMessage other) {
         if (other == RepeatedMessage.DEFAULT_INSTANCE) {
            return;
         } else {
            if (!other.items_.isEmpty()) {
               // An empty builder list just adopts the other message's list. Bit 0 is cleared so
               // that a later merge copies the list before appending.
               if (this.items_.isEmpty()) {
                  this.items_ = other.items_;
                  // -2 has every bit set except bit 0, so this clears only the ownership flag.
                  this.bitField0_ &= -2;
               } else {
                  if ((this.bitField0_ & 1) != 1) {
                     this.items_ = new ArrayList<>(this.items_);
                     this.bitField0_ = this.bitField0_ | 1;
                  }

                  this.items_.addAll(other.items_);
               }
            }

            // Unknown bytes accumulate: this builder's come first, then the merged message's.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
         }
      }

      @Override
      public final BaseMessage build() {
         RepeatedMessage message = this.buildPartial();
         if (message.isInitialized()) {
            return message;
         } else {
            throw new UninitializedException();
         }
      }

      @Override
      public final BaseMessage.MessageBuilder mergeFrom(InputReader input, ExtensionLookup registry) throws IOException {
         this.parsePartialFrom(input, registry);
         return this;
      }

      @Override
      public final AbstractLiteMessage.AbstractBuilder mergeFromInput(InputReader input, ExtensionLookup registry) throws IOException {
         this.parsePartialFrom(input, registry);
         return this;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
         RepeatedMessage.Builder builder = new RepeatedMessage.Builder();
         // Cloning goes through buildPartial, which freezes the list. Both builders then share the
         // same unmodifiable list, and each copies it on its next append.
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      @Override
      public final LiteMessage.BaseBuilder copyBuilder() {
         RepeatedMessage.Builder builder = new RepeatedMessage.Builder();
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      @Override
      public final LiteMessage.BaseBuilder mergeFrom(LiteMessage message) {
         this.mergeFrom((RepeatedMessage)message);
         return this;
      }

      public final void parsePartialFrom(InputReader input, ExtensionLookup registry) throws IOException {
         RepeatedMessage parsed;
         RepeatedMessage unfinished = null;

         try {
            MessageParser parser = RepeatedMessage.PARSER;
            parser.getClass();
            parsed = new RepeatedMessage(input, registry);
         } catch (InvalidMessageException ex) {
            InvalidMessageException rethrown = ex;
            // The message read before the failure is recovered from the exception and merged in
            // the finally block. A failed parse therefore still adds the items read up to the
            // error.
            unfinished = (RepeatedMessage)ex.unfinishedMessage;
            throw rethrown;
         } finally {
            // keep whatever was read before a parse failure
            if (unfinished != null) {
               this.mergeFrom(unfinished);
            }

         }

         // Reached only on success; the whole parsed message is merged into this builder.
         this.mergeFrom(parsed);
      }

      public final RepeatedMessage buildPartial() {
         RepeatedMessage message = new RepeatedMessage(this);
         if ((this.bitField0_ & 1) == 1) {
            // Freezing and clearing bit 0 lets the message share this list. The next merge into
            // the builder copies it before adding.
            this.items_ = Collections.unmodifiableList(this.items_);
            this.bitField0_ &= -2;
         }

         message.items_ = this.items_;
         return message;
      }
   }

   /**
    * Parser exposed as PARSER; it builds a message straight from the input through the parsing
    * constructor.
    */
   private static final class MessageParser extends BaseParser {
      @Override
      public final Object parsePartial(InputReader input, ExtensionLookup registry) throws InvalidMessageException {
         return new RepeatedMessage(input, registry);
      }
   }
}
