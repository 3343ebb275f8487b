/*
 * Holds the builder's payload, cast to ResultPayload once at construction.
 */
package app.model;

import results.ResultBuilder;

public final class ResultHolder {
    public final ResultPayload value;

    public ResultHolder(ResultBuilder builder) {
        this.value = (ResultPayload) builder.payload;
    }
}
