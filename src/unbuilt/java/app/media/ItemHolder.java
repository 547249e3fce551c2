/*
 * Holds the config taken from a builder, cast to ItemConfig when constructed.
 */
package app.media;

import app.config.ItemConfigBuilder;

public final class ItemHolder {
    public final ItemConfig config;

    public ItemHolder(ItemConfigBuilder builder) {
        this.config = (ItemConfig) builder.config;
    }
}
