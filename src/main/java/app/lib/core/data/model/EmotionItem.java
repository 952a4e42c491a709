package app.lib.core.data.model;

/**
 * Marker for an emotion (emoji) item, implemented by CoverEmotionEntity.
 */
public interface EmotionItem {
}
