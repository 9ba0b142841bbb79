package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Receives a {@link Context} and a {@link StartupSequence} when initialized.
 */
@Deprecated
public interface ContextInitializer {
  /**
   * @param context an instance of {@link Context}
   * @param startupSequencePointer an instance of {@link StartupSequence}.
   */
  void initialize(@NonNull Context context, @NonNull StartupSequence startupSequencePointer);
}
