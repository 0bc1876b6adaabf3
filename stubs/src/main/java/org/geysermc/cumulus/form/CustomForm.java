// Stand-in for Cumulus' CustomForm: submit and close give a Bedrock client's answers.
package org.geysermc.cumulus.form;

import java.util.function.Consumer;

public class CustomForm {
    public static Builder builder() {
        return new Builder();
    }

    public interface Response {
        String asInput(int index);
    }

    public static class Builder {
        private Consumer<Response> validHandler;
        private Consumer<Builder> closedHandler;

        public Builder title(String title) {
            return this;
        }

        /**
         * Title and inputs are dropped, unlike Cumulus; submit's answers match input calls only by
         * position.
         */
        public Builder input(String text, String placeholder) {
            return this;
        }

        public Builder validResultHandler(Consumer<Response> handler) {
            validHandler = handler;
            return this;
        }

        public Builder closedResultHandler(Consumer<Builder> handler) {
            closedHandler = handler;
            return this;
        }

        public void submit(String... inputs) {
            validHandler.accept(index -> inputs[index]);
        }

        public void close() {
            closedHandler.accept(this);
        }
    }
}
