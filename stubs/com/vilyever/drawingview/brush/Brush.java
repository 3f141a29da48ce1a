// Stand-in for AndroidDrawingView's Brush: the base of what DrawingView draws with.
package com.vilyever.drawingview.brush;

public abstract class Brush {
}
