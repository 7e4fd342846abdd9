/*
 * Turns finger strokes over a 3x3 grid into an ordered list of node indices and reports them as a
 * digit string. The grid is sized from the view's smaller side and centred. onTouchEvent finds the
 * node under the finger with nodeAt, and addNode appends it, first adding any node it jumped over.
 * On lift the string goes to the listener, whose answer decides between showing the pattern in red
 * and clearing it after a delay, or clearing it at once. The clear Runnable is shared by both
 * paths and by touch-down, which cancels any pending clear and runs it immediately, so a new
 * stroke never starts over an old pattern.
 */
package com.calnoro.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The gesture lock: a square 3x3 grid of nodes numbered 0-8 row by row. A finger joins nodes (a
 * node lying straight between two joined ones is taken along); when it lifts, the listener gets the
 * nodes in drawing order as digits, e.g. "0124678". If the listener rejects the pattern it stays
 * drawn in red for a second, otherwise the grid clears at once.
 */
public class PatternView extends View {
    private static final int COLOR_NORMAL = Color.parseColor("#C8CDD4");
    private static final int COLOR_SELECTED = Color.parseColor("#3C8CF0");
    private static final int COLOR_ERROR = Color.parseColor("#F0503C");
    /**
     * One Paint serves every line and circle, so onDraw sets its colour and style again before
     * each draw call.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds no duplicates: every add is guarded by a contains check, both in onTouchEvent and for
     * the middle node in addNode.
     */
    private final List<Integer> nodes = new ArrayList<>();
    private OnPatternListener listener;
    /**
     * Last touch position. While drawing, onDraw uses it as the loose end of the line from the
     * last joined node.
     */
    private float fingerX;
    private float fingerY;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; it only gates that loose line.
     */
    private boolean drawing;
    /**
     * Set only when the listener rejects a pattern, and reset by clear, so the red colour lasts
     * exactly as long as the rejected pattern is on screen.
     */
    private boolean error;
    /**
     * Posted with a delay after a rejection and also run directly on accept and on touch-down, so
     * all three paths reset the view the same way.
     */
    private final Runnable clear = new Runnable() {
        @Override
        public void run() {
            nodes.clear();
            error = false;
            invalidate();
        }
    };

    public PatternView(Context context) {
        this(context, null);
    }

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width is 3dp in pixels, e.g. 6 px at density 2.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width, for example inside a horizontal scroller, falls back to 280dp (840
        // px at density 3). The height is resolved against the same size so the view asks to be
        // square.
        int size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (280 * getResources().getDisplayMetrics().density) : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, resolveSize(size, heightMeasureSpec));
    }

    private float cell() {
        // A third of the smaller side keeps the cells square. In a 900x600 view the cell is 200,
        // and centerX offsets by (900-600)/2 = 150, so node 4 sits at x 150+200*1.5 = 450, y
        // 0+200*1.5 = 300.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int node) {
        return (getWidth() - cell() * 3) / 2 + cell() * (node % 3 + 0.5f);
    }

    private float centerY(int node) {
        return (getHeight() - cell() * 3) / 2 + cell() * (node / 3 + 0.5f);
    }

    private int nodeAt(float x, float y) {
        for (int node = 0; node < 9; node++) {
            // The hit radius equals the drawn ring radius (0.3 cell), so only a touch inside a
            // ring counts. Rings never overlap because 0.6 cell is less than a cell, and a point
            // between rings gives -1.
            if (Math.hypot(x - centerX(node), y - centerY(node)) < cell() * 0.3f) {
                return node;
            }
        }
        return -1;
    }

    private void addNode(int node) {
        if (!nodes.isEmpty()) {
            int last = nodes.get(nodes.size() - 1);
            // Summing the row and column indices of both ends finds the midpoint when both sums
            // are even. For 0 to 8 the sums are 2 and 2, giving middle 1*3+1 = 4. For 0 to 5 the
            // row sum is 1, so nothing lies between. For adjacent 0 to 1 the column sum is 1, so
            // nothing is added.
            int rows = last / 3 + node / 3;
            int cols = last % 3 + node % 3;
            // Even sums mean a node sits exactly half way (e.g. 0 and 2 have 1 between them).
            if (rows % 2 == 0 && cols % 2 == 0) {
                int middle = rows / 2 * 3 + cols / 2;
                if (!nodes.contains(middle)) {
                    // The middle is added before the target so the digit string keeps drawing
                    // order, e.g. 0 then 2 yields "012".
                    nodes.add(middle);
                }
            }
        }
        nodes.add(node);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels a red clear still pending from a rejected pattern, then wipes the grid
                // now, before the fall-through can pick up the first node.
                removeCallbacks(clear);
                clear.run();
                drawing = true;
                // fall through: the first node may lie under the finger
            case MotionEvent.ACTION_MOVE:
                int node = nodeAt(fingerX, fingerY);
                if (node >= 0 && !nodes.contains(node)) {
                    addNode(node);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                // A tap that crossed no node reports nothing and leaves the view as it is.
                if (!nodes.isEmpty()) {
                    StringBuilder pattern = new StringBuilder();
                    for (int n : nodes) {
                        pattern.append(n);
                    }
                    // With no listener set, the pattern counts as accepted and clears at once.
                    if (listener != null && !listener.onPatternComplete(pattern.toString())) {
                        error = true;
                        // The red pattern stays for 1000 ms unless a new touch-down cancels this
                        // callback first.
                        postDelayed(clear, 1000);
                    } else {
                        clear.run();
                    }
                }
                break;
        }
        // Redrawing after every event lets the loose line follow the finger. Returning true keeps
        // the rest of the gesture coming to this view.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Blue, or red after a rejection, for every line and selected node alike.
        int active = error ? COLOR_ERROR : COLOR_SELECTED;
        paint.setColor(active);
        for (int i = 1; i < nodes.size(); i++) {
            canvas.drawLine(centerX(nodes.get(i - 1)), centerY(nodes.get(i - 1)), centerX(nodes.get(i)), centerY(nodes.get(i)), paint);
        }
        if (drawing && !nodes.isEmpty()) {
            int last = nodes.get(nodes.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
        }
        float radius = cell() * 0.3f;
        for (int node = 0; node < 9; node++) {
            boolean selected = nodes.contains(node);
            paint.setColor(selected ? active : COLOR_NORMAL);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX(node), centerY(node), radius, paint);
            paint.setStyle(Paint.Style.FILL);
            // Each node is a ring plus a dot: a third of the ring's radius when selected, a fifth
            // otherwise.
            canvas.drawCircle(centerX(node), centerY(node), selected ? radius / 3 : radius / 5, paint);
        }
    }

    /**
     * Called once per lift that touched at least one node. The boolean picks
     * red-then-delayed-clear or immediate clear.
     */
    public interface OnPatternListener {
        /**
         * @param pattern the joined nodes in order, as digits 0-8
         * @return false to show the pattern as wrong
         */
        boolean onPatternComplete(String pattern);
    }
}
