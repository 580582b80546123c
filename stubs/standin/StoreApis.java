// Stand-in for the app's back-end server: the nearby tab, alliance stores, bookings, stores, collections and coupons calls (see StandInServer).
package standin;

import static standin.StandInServer.*;

import com.daltetia.common.proto.MUnionCate;
import com.daltetia.common.proto.MUnionCateList;
import com.daltetia.common.proto.MUnionStore;
import com.daltetia.common.proto.MUnionStoreList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class StoreApis {
	private final StandInServer s;

	StoreApis(StandInServer s) {
		this.s = s;
		s.api("MGetUnionCateList", false, this::unionCateList);
		s.api("MUnionStoreList", false, this::unionStoreList);
	}

	private Reply unionCateList(Account me, Map<String, String> p) {
		List<MUnionCate> list = new ArrayList<>();
		for (String[] r : s.seed.rows("unioncate")) {
			MUnionCate.Builder c = new MUnionCate.Builder();
			c.id = r[0];
			c.icon = r[1];
			c.title = r[2];
			list.add(c.build());
		}
		MUnionCateList.Builder b = new MUnionCateList.Builder();
		b.list = list;
		return ok(b.build());
	}

	private Reply unionStoreList(Account me, Map<String, String> p) {
		String cate = p.get("cateCode");
		List<MUnionStore> found = new ArrayList<>();
		for (String[] r : s.seed.rows("store")) {
			if (!empty(cate) && !cate.equals(r[1])) {
				continue;
			}
			MUnionStore.Builder s = new MUnionStore.Builder();
			s.id = r[0];
			s.title = r[2];
			s.image = r[3];
			s.bgImg = r[3];
			s.address = r[4];
			s.gisLon = r[5];
			s.gisLng = r[6];
			s.score = r[7];
			s.remark = r[8];
			s.isCollected = 0;
			s.status = 1;
			s.distance = distanceKm(p.get("lat"), p.get("lng"), r[5], r[6]);
			found.add(s.build());
		}
		int sort = number(p.get("sortType"));
		if (sort == 1) {
			found.sort(Comparator.comparingDouble((MUnionStore s) -> Double.parseDouble(s.score)).reversed());
		} else if (sort == 2) {
			found.sort(Comparator.comparingInt((MUnionStore s) -> s.distance));
		}
		MUnionStoreList.Builder b = new MUnionStoreList.Builder();
		b.list = page(found, p);
		b.nearbyCnt = found.size();
		return ok(b.build());
	}
}
