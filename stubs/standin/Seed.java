// Stand-in for the app's back-end server: the seed data (stubs/standin/seed.tsv) its state starts from.
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Seed {
	static final String FILE = "stubs/standin/seed.tsv";

	private final Map<String, List<String[]>> tables = new HashMap<>();

	Seed(File file) throws IOException {
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] cols = line.split("\t", -1);
			String[] row = new String[cols.length - 1];
			System.arraycopy(cols, 1, row, 0, row.length);
			tables.computeIfAbsent(cols[0], k -> new ArrayList<>()).add(row);
		}
	}

	List<String[]> rows(String table) {
		return tables.getOrDefault(table, new ArrayList<>());
	}
}
