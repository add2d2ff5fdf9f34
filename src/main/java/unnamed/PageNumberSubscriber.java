/*
 * Observable source that walks every page of the viewer's document under a read lock and emits
 * each page that passes a filter as a single-element list. Filter 1 keeps pages with at least one
 * annotation of the two listed types, filter 2 keeps pages in the document's bookmarked page list,
 * and any other value keeps every page. A null viewer completes at once; a failure emits an error;
 * the finally block unlocks and completes.
 */
package unnamed;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.utils.AnnotUtils;
import com.soldebex.pdf.utils.BookmarkManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class PageNumberSubscriber implements ObservableOnSubscribe<List<Integer>> {
    public final PDFViewCtrl pdfViewCtrl;
    // 1: pages with annotations, 2: bookmarked pages, otherwise every page
    public final int filterType;

    public PageNumberSubscriber(PDFViewCtrl pdfViewCtrl, int filterType) {
        this.pdfViewCtrl = pdfViewCtrl;
        this.filterType = filterType;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Integer>> observableEmitter) throws Exception {
        if (this.pdfViewCtrl == null) {
            observableEmitter.onComplete();
            return;
        }
        boolean locked = false;
        try {
            this.pdfViewCtrl.docLockRead();
            // The flag lets the finally block unlock only if docLockRead returned normally.
            locked = true;
            ArrayList<Integer> annotTypes = new ArrayList<>();
            annotTypes.add(1);
            annotTypes.add(19);
            ArrayList<Integer> bookmarkedPages = new ArrayList<>();
            if (this.filterType == 2) {
                // A failure here leaves filter 2 with no pages to emit.
                try {
                    bookmarkedPages = BookmarkManager.getPdfBookmarkedPageNumbers(this.pdfViewCtrl.getDoc());
                }
                catch (Exception exception) {
                    // the bookmarked page list stays empty when it can't be read
                }
            }
            int pageCount = this.pdfViewCtrl.getDoc().getPageCount();
            for (int page = 1; page <= pageCount; ++page) {
                // The annotation count runs only when filterType is 1, since the || short-circuits
                // otherwise; for filter 2 this value is then replaced by the bookmark check.
                boolean include = this.filterType != 1
                        || AnnotUtils.getAnnotationCountOnPage(this.pdfViewCtrl, page, annotTypes) > 0;
                if (this.filterType == 2) {
                    include = bookmarkedPages.contains(page);
                }
                if (include) {
                    ArrayList<Integer> pageList = new ArrayList<Integer>();
                    pageList.add(page);
                    observableEmitter.onNext(pageList);
                }
            }
        }
        catch (Exception exception) {
            observableEmitter.onError(exception);
        }
        finally {
            if (locked) {
                this.pdfViewCtrl.docUnlockRead();
            }
            // onComplete also follows onError, which RxJava create emitters ignore after a
            // terminal event.
            observableEmitter.onComplete();
        }
    }

}
