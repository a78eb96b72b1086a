// Stand-in for the Instant Run runtime (com.android.tools.ir.runtime), which no registry here
// serves: only the member the app's classes call. A class's static $change holds one when
// a hot-swapped body replaces its own.
package com.android.tools.ir.runtime;

public interface IncrementalChange {
    // Runs the replacement body named by its method descriptor
    Object _access$dispatch(String methodDescriptor, Object... args);
}
